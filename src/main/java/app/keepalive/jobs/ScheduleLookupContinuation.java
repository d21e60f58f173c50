package app.keepalive.jobs;

public final class ScheduleLookupContinuation extends F2.ContinuationImpl {

    public final SendOrchestrator2 owner;
    public int label;
    public Object result;
    public int attempt;
    public SendOrchestrator2 orchestrator;

    public ScheduleLookupContinuation(SendOrchestrator2 owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes evaluateOccurrence through this object; the sign bit on label marks the call as
        // a continuation.
        return owner.evaluateOccurrence(0, null, null, null, 0L, this);
    }
}
