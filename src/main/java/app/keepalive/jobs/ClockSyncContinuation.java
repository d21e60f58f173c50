package app.keepalive.jobs;

import java.time.ZonedDateTime;

/**
 * Keeps onSendWorkFired's locals across suspensions; entry and name are typed Object, so readers
 * must cast them.
 */
public final class ClockSyncContinuation extends F2.ContinuationImpl {
    public final SendOrchestrator2 owner;
    public int label;
    public Object result;
    public long anchorMillis;
    public long occurrenceMillis;
    public int attempt;
    public M2.t_2 config;
    public ZonedDateTime scheduledAt;
    public Object entry;
    public Object name;
    public SendOrchestrator2 orchestrator;

    public ClockSyncContinuation(SendOrchestrator2 owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.onSendWorkFired(0, this);
    }
}
