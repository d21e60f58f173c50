/*
 * Resume frame for Armer.arm. It keeps label, the last result, simId and armer, and invokeSuspend
 * sets label's sign bit before re-entering arm with itself.
 */
package app.keepalive.jobs;

public final class ArmSimContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Armer owner;
    public int label;
    public Object result;
    public int simId;
    public Armer armer;

    public ArmSimContinuation(Armer owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.arm(0, this);
    }
}
