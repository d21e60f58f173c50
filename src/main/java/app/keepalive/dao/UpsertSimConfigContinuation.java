package app.keepalive.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for ScheduleRepository.upsertSimConfig. Resuming calls upsertSimConfig again with this
 * object in place of a fresh argument.
 */
public final class UpsertSimConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScheduleRepository owner;

    public UpsertSimConfigContinuation(ScheduleRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return owner.upsertSimConfig(null, this);
    }
}
