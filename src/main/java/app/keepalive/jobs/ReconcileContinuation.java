package app.keepalive.jobs;

public final class ReconcileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ScheduleReconciler owner;
    public int label;
    public Object result;
    public ScheduleReconciler reconciler;

    public ReconcileContinuation(ScheduleReconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // reconcile resumes with this object; reconciler is the only saved local besides label and
        // result.
        return owner.reconcile(this);
    }
}
