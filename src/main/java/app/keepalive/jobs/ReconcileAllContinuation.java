/*
 * Suspension state for reconcileAll, whose loop over SIM configs can suspend mid-walk. label
 * records where to resume and result holds the awaited value. invokeSuspend saves that value, sets
 * the sign bit of label and calls reconcileAll again with this object.
 */
package app.keepalive.jobs;

import app.keepalive.dao.SimConfig;

import java.util.Iterator;
import java.util.Map;

public final class ReconcileAllContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ScheduleReconciler owner;
    public int label;
    public Object result;
    public SimConfig config;
    /**
     * iterator, index and map are kept together so a walk over map can survive a suspension.
     */
    public Iterator iterator;
    public ScheduleReconciler reconciler;
    public int index;
    public Map map;

    public ReconcileAllContinuation(ScheduleReconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.reconcileAll(this);
    }
}
