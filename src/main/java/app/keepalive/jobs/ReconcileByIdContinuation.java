package app.keepalive.jobs;

import app.keepalive.dao.SimConfig;

public final class ReconcileByIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ScheduleReconciler owner;
    public int label;
    public Object result;
    public SimConfig config;
    public ScheduleReconciler reconciler;

    public ReconcileByIdContinuation(ScheduleReconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // reconcile is re-entered with this continuation; config and reconciler carry its state across
        // a suspension.
        return owner.reconcile(0, this);
    }
}
