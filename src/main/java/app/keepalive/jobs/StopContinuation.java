/*
 * Resume frame for Armer.stop, with label, the last result and an armer field. invokeSuspend marks
 * label's sign bit, then re-enters stop with this object.
 */
package app.keepalive.jobs;

public final class StopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Armer owner;
    public int label;
    public Object result;
    public Armer armer;

    public StopContinuation(Armer owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.stop(this);
    }
}
