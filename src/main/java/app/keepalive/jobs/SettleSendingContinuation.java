/*
 * Suspension record for settleSending, which can suspend while finalizing a stale attempt.
 * invokeSuspend saves the delivered result, sets the sign bit of label and re-enters settleSending
 * with null arguments.
 */
package app.keepalive.jobs;

import app.keepalive.dao.SimConfig;

public final class SettleSendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ScheduleReconciler owner;
    public int label;
    public Object result;
    public Object open;
    public SimConfig config;

    public SettleSendingContinuation(ScheduleReconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The flag distinguishes this resumption from a fresh call that happens to reuse the
        // label.
        this.label |= Integer.MIN_VALUE;
        // settleSending is re-entered through this object; open and config survive its suspension.
        return owner.settleSending(null, null, this);
    }
}
