package app.keepalive.jobs;

import app.keepalive.dao.SimConfig;

public final class TimedWaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final KeepAliveAlarmScheduler owner;
    public int label;
    public Object result;
    public long timeout;
    public SimConfig config;
    public KeepAliveAlarmScheduler reconciler;

    public TimedWaitContinuation(KeepAliveAlarmScheduler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // timedWait is re-entered through this object; timeout and config are kept across the
        // suspension.
        return owner.timedWait(null, 0L, this);
    }
}
