/*
 * Holds the suspended state of ScheduleReconciler.markSimEnded: its label, last result, simId,
 * awaitCommit and the reconciler. invokeSuspend can then hand control back to that function.
 */
package app.keepalive.jobs;

public final class MarkSimEndedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ScheduleReconciler owner;
    public int label;
    public Object result;
    public int simId;
    public boolean awaitCommit;
    public ScheduleReconciler reconciler;

    public MarkSimEndedContinuation(ScheduleReconciler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on each resume and flags the re-entry as a continuation of the
        // suspended call.
        this.label |= Integer.MIN_VALUE;
        // markSimEnded resumes with this object; simId and awaitCommit persist between its suspensions.
        return owner.markSimEnded(0, false, this);
    }
}
