package app.keepalive.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for ScheduleRepository.saveSimConfig. Resuming calls saveSimConfig again with this
 * object in place of a fresh argument.
 */
public final class SaveSimConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScheduleRepository owner;

    public SaveSimConfigContinuation(ScheduleRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return owner.saveSimConfig(null, this);
    }
}
