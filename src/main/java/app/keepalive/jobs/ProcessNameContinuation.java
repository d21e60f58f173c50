package app.keepalive.jobs;

public final class ProcessNameContinuation extends F2.ContinuationImpl {

    public final SendOrchestrator2 owner;
    public int label;
    public Object result;
    public int attempt;
    public SendOrchestrator2 orchestrator;
    public String name;

    public ProcessNameContinuation(SendOrchestrator2 owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The static markPreFlightSkip takes the orchestrator explicitly; the sign bit is set
        // first to mark this as a resumption.
        return SendOrchestrator2.markPreFlightSkip(owner, 0, null, null, null, null, this);
    }
}
