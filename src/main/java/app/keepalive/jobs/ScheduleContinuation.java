/*
 * Resume frame for ScheduleReconciler.schedule, holding label, the last result, config and
 * reconciler. invokeSuspend sets label's sign bit and calls schedule with 0 and itself.
 */
package app.keepalive.jobs;

import app.keepalive.dao.SimConfig;

public final class ScheduleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ScheduleReconciler owner;
    public int label;
    public Object result;
    public SimConfig config;
    public ScheduleReconciler reconciler;

    public ScheduleContinuation(ScheduleReconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.schedule(0, this);
    }
}
