/*
 * Resume frame for Armer.start. It keeps label, the last result and armer, and invokeSuspend sets
 * label's sign bit before calling start with itself.
 */
package app.keepalive.jobs;

public final class StartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Armer owner;
    public int label;
    public Object result;
    public Armer armer;

    public StartContinuation(Armer owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.start(this);
    }
}
