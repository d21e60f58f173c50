package app.keepalive.jobs;

public final class ReconcileSimContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ScheduleReconciler owner;
    public int label;
    public Object result;
    public ScheduleReconciler reconciler;

    public ReconcileSimContinuation(ScheduleReconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // reconcileSim resumes through this object; the sign bit marks the call as a resumption.
        return owner.reconcileSim(0, this);
    }
}
