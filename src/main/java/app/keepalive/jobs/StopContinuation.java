package app.keepalive.jobs;

public final class StopContinuation extends F2.ContinuationImpl {

    public final Armer owner;
    public int label;
    public Object result;
    public Armer armer;

    public StopContinuation(Armer owner, D2.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // stop resumes through this object; the sign bit on label marks the resumed call.
        return owner.stop(this);
    }
}
