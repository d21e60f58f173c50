/*
 * Resumption record for reconcileSchedules. invokeSuspend stores the delivered result, sets the
 * sign bit of label and calls reconcileSchedules again with this object, so the walk picks up at
 * the saved label.
 */
package app.keepalive.jobs;

import java.util.Iterator;
import java.util.Map;

public final class ReconcileSchedulesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ScheduleReconciler owner;
    public int label;
    public Object result;
    /**
     * iterator, index and map let reconcileSchedules carry a map walk across suspensions.
     */
    public Iterator iterator;
    public ScheduleReconciler reconciler;
    public int index;
    public Map map;

    public ReconcileSchedulesContinuation(ScheduleReconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The result is stored before re-entry, so the resumed step can read it.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.reconcileSchedules(this);
    }
}
