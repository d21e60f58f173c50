package app.keepalive.jobs;

public final class StartContinuation extends F2.ContinuationImpl {

    public final Armer owner;
    public int label;
    public Object result;
    public Armer armer;

    public StartContinuation(Armer owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // start resumes through this object, keeping armer across the suspension.
        return owner.start(this);
    }
}
