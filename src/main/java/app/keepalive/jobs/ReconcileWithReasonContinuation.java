/*
 * Suspension record for reconcileWithReason. invokeSuspend saves the delivered result, sets the
 * sign bit of label, and re-enters the method with a null reason, since no reason is stored here.
 */
package app.keepalive.jobs;

public final class ReconcileWithReasonContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ScheduleReconciler owner;
    public int label;
    public Object result;

    public ReconcileWithReasonContinuation(ScheduleReconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the re-entered method this is a resumption.
        this.label |= Integer.MIN_VALUE;
        // Holds only label and result; reconcileWithReason resumes through this object.
        return owner.reconcileWithReason(null, this);
    }
}
