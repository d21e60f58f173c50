/*
 * Lets planNextSend be resumed. invokeSuspend stores the value delivered on resumption, flags the
 * label, and calls planNextSend again with null config and zone, passing this object as its
 * continuation.
 */
package app.keepalive.jobs;

import app.keepalive.dao.SimConfig;

import java.io.Serializable;

/**
 * Suspension state for planNextSend: timestamp, key, serialized state, value, SIM config and reconciler
 * survive each suspension.
 */
public final class PlanNextSendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ScheduleReconciler owner;
    public int label;
    public Object result;
    public long timestamp;
    public Object key;
    public Serializable state;
    public Object value;
    public SimConfig config;
    public ScheduleReconciler reconciler;

    public PlanNextSendContinuation(ScheduleReconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit before re-entry marks the saved label as a resumed state rather
        // than a new call.
        this.label |= Integer.MIN_VALUE;
        return owner.planNextSend(null, null, this);
    }
}
