/*
 * Suspension record for OccurrenceAdvancer.finalizeStale. It stores the call's resume label, the
 * last result and the values the function keeps across suspensions.
 */
package app.keepalive.jobs;

import app.keepalive.dao.SendHistoryEntity;

import java.time.ZonedDateTime;

public final class FinalizeStaleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final OccurrenceAdvancer owner;
    /**
     * Resume point of finalizeStale; invokeSuspend sets its sign bit before re-entering.
     */
    public int label;
    public Object result;
    public int simId;
    public SendHistoryEntity row;
    public ZonedDateTime scheduledInstant;
    public OccurrenceAdvancer advancer;

    public FinalizeStaleContinuation(OccurrenceAdvancer owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry as a resumption of the suspended call rather than a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        // finalizeStale is resumed with this object; simId, row, scheduledInstant and advancer
        // are kept across its suspensions.
        return owner.finalizeStale(0, null, null, null, this);
    }
}
