package app.keepalive.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Resets the stored state of one SIM through the config DAO.
 */
public final class ResetSimState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    public final int simId;

    public ResetSimState(ScheduleRepository repository, int simId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ResetSimState resetSimState = (ResetSimState) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by j is thrown away, so the caller always gets Unit and never a
        // count.
        resetSimState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSimState(this.repository, this.simId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.repository.simConfigDao.resetSim(this.simId);
        return Unit.INSTANCE;
    }
}
