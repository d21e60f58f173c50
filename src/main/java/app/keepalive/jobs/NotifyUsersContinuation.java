/*
 * Suspension state for ScheduleReconciler.notifyUsers, which keeps only the label, the last result
 * and the reconciler. invokeSuspend saves the result, flags the label and re-enters notifyUsers.
 */
package app.keepalive.jobs;

public final class NotifyUsersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ScheduleReconciler owner;
    public int label;
    public Object result;
    public ScheduleReconciler reconciler;

    public NotifyUsersContinuation(ScheduleReconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        // notifyUsers is re-entered with this object, resuming at the saved label.
        return owner.notifyUsers(this);
    }
}
