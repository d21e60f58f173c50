package app.keepalive.jobs;

/**
 * Suspension state for handleSendSuccess; delay is a boxed Long and may be null, unlike the
 * primitive delayMillis.
 */
public final class DelayLookupContinuation extends F2.ContinuationImpl {
    public final SendOrchestrator2 owner;
    public int label;
    public Object result;
    public int slot;
    public int retry;
    public int attempt;
    public SendOrchestrator2 orchestrator;
    public long delayMillis;
    public Long delay;

    public DelayLookupContinuation(SendOrchestrator2 owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SendOrchestrator2.handleSendSuccess(owner, null, null, 0L, null, 0L, 0, this);
    }
}
