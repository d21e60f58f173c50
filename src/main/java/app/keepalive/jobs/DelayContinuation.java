package app.keepalive.jobs;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Reconciler owner;
    public int label;
    public Object result;
    public Reconciler reconciler;

    public DelayContinuation(Reconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // delay resumes through this object; the sign bit marks the call as a resumption.
        return owner.delay(0, this);
    }
}
