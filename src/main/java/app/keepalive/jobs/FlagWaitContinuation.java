package app.keepalive.jobs;

public final class FlagWaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Reconciler owner;
    public int label;
    public Object result;
    public int attempt;
    public boolean flag;
    public Reconciler reconciler;

    public FlagWaitContinuation(Reconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // awaitFlag resumes with this object; attempt and flag persist between its suspensions.
        return owner.awaitFlag(0, false, this);
    }
}
