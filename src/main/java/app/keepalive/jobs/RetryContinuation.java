package app.keepalive.jobs;

public final class RetryContinuation extends F2.ContinuationImpl {

    public final SendOrchestrator2 owner;
    public int label;
    public Object result;
    public SendOrchestrator2 orchestrator;
    public int attempt;
    public long delayMillis;
    public String name;
    public int retry;

    public RetryContinuation(SendOrchestrator2 owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // recoverFromCrash is re-entered with this object; attempt, retry, delayMillis and name
        // survive between its suspensions.
        return owner.recoverFromCrash(0, this);
    }
}
