package app.keepalive.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Releases one SIM through the config DAO and completes with Unit.
 */
public final class ReleaseSim extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    public final int simId;

    public ReleaseSim(ScheduleRepository repository, int simId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ReleaseSim releaseSim = (ReleaseSim) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by j is dropped, but an exception from the DAO still reaches the
        // caller.
        releaseSim.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseSim(this.repository, this.simId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.repository.simConfigDao.releaseSim(this.simId);
        return Unit.INSTANCE;
    }
}
