package app.keepalive.jobs;

/**
 * Suspension state for KeyedMutex.runExclusive; block and savedState survive each suspension.
 */
public final class SmsSendContinuation extends F2.ContinuationImpl {

    public final KeyedMutex mutex;
    public int label;
    public Object result;
    public e3.a block;
    public Object savedState;

    public SmsSendContinuation(KeyedMutex mutex, D2.Continuation completion) {
        super(completion);
        this.mutex = mutex;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return mutex.runExclusive(0, null, this);
    }
}
