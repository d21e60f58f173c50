package app.keepalive.jobs;

public final class SnapshotLookupContinuation extends F2.ContinuationImpl {

    public final SendOrchestrator2 owner;
    public int label;
    public Object result;
    public String name;
    public int attempt;
    public SendOrchestrator2 orchestrator;

    public SnapshotLookupContinuation(SendOrchestrator2 owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // markPreFlightFailure is static, so the orchestrator goes in as an explicit first
        // argument together with this continuation.
        return SendOrchestrator2.markPreFlightFailure(owner, 0, null, null, 0L, null, 0L, null, this);
    }
}
