package app.keepalive.jobs;

public final class FlagWaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final KeepAliveAlarmScheduler owner;
    public int label;
    public Object result;
    public int attempt;
    public boolean flag;
    public KeepAliveAlarmScheduler reconciler;

    public FlagWaitContinuation(KeepAliveAlarmScheduler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // awaitFlag resumes with this object; attempt and flag persist between its suspensions.
        return owner.markSimEnded(0, false, this);
    }
}
