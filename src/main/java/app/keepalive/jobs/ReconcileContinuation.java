package app.keepalive.jobs;

/**
 * Carries handleSendFailure's state between suspensions, including the FailureResult being handled
 * and both the retry and attempt counters.
 */
public final class ReconcileContinuation extends F2.ContinuationImpl {

    public final SendOrchestrator2 owner;
    public int label;
    public Object result;
    public long scheduledMillis;
    public long occurrenceMillis;
    public int attempt;
    public int retry;
    public FailureResult failure;
    public SendOrchestrator2 orchestrator;
    public Object savedState;

    public ReconcileContinuation(SendOrchestrator2 owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SendOrchestrator2.handleSendFailure(owner, null, null, 0L, null, 0L, 0, null, this);
    }
}
