package app.keepalive.jobs;

import app.keepalive.dao.SendHistoryEntity;

import java.time.ZonedDateTime;

/**
 * Holds skipIfDisabled's locals across suspensions: anchor and occurrence times in milliseconds,
 * attempt number, config, scheduled time and history entry.
 */
public final class ClockAnchorContinuation extends F2.ContinuationImpl {

    public final SendOrchestrator2 owner;
    public int label;
    public Object result;
    public long anchorMillis;
    public long occurrenceMillis;
    public int attempt;
    public M2.t_2 config;
    public ZonedDateTime scheduledAt;
    public SendHistoryEntity entry;
    public SendOrchestrator2 orchestrator;

    public ClockAnchorContinuation(SendOrchestrator2 owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.skipIfDisabled(0, null, null, null, 0L, 0L, this);
    }
}
