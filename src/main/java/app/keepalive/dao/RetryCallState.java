package app.keepalive.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for ScheduleRepository.saveSimConfig. Resuming calls saveSimConfig again with this
 * object in place of a fresh argument.
 */
public final class RetryCallState extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScheduleRepository owner;

    public RetryCallState(ScheduleRepository sendScheduler, Continuation continuation) {
        super(continuation);
        this.owner = sendScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        ScheduleRepository sendScheduler = this.owner;
        return sendScheduler.saveSimConfig(null, this);
    }
}
