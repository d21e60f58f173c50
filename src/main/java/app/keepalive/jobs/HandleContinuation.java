package app.keepalive.jobs;

public final class HandleContinuation extends F2.ContinuationImpl {

    public final Reconciler owner;
    public int label;
    public Object result;

    public HandleContinuation(Reconciler owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Holds only label and result; handle resumes through this object.
        return owner.handle(null, this);
    }
}
