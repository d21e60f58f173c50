package app.keepalive.jobs;

public final class PeriodicContinuation extends F2.ContinuationImpl {

    public final SendOrchestrator2 owner;
    public int label;
    public Object result;
    public int attempt;
    public SendOrchestrator2 orchestrator;

    public PeriodicContinuation(SendOrchestrator2 owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // scheduleRetry resumes through this object; attempt and orchestrator are kept across its
        // suspensions.
        return owner.scheduleRetry(0, 0, 0L, null, this);
    }
}
