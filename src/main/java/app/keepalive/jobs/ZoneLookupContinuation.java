package app.keepalive.jobs;

import app.keepalive.dao.SimConfig;
import app.keepalive.dao.SendHistoryEntity;

/**
 * State kept while checkScheduleStillValid is suspended: SIM config, scheduled time in
 * milliseconds, history entry, name and attempt.
 */
public final class ZoneLookupContinuation extends F2.ContinuationImpl {

    public final SendOrchestrator2 owner;
    public int label;
    public Object result;
    public String name;
    public int attempt;
    public SimConfig config;
    public long scheduledMillis;
    public SendHistoryEntity entry;
    public SendOrchestrator2 orchestrator;

    public ZoneLookupContinuation(SendOrchestrator2 owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The target is static, so owner is passed in explicitly.
        return SendOrchestrator2.checkScheduleStillValid(owner, 0, null, null, 0L, null, this);
    }
}
