/*
 * Coroutine body that calls simConfigDao.resetSim for one captured SIM id and completes with Unit.
 * It is the same reset that ClearSimBatch performs, but without deleting history first. invoke
 * builds a copy through create for the caller's continuation and runs it synchronously.
 */
package app.keepalive.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetSimState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    public final int simId;

    public ResetSimState(ScheduleRepository repository, int simId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ResetSimState resetSimState = (ResetSimState) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is thrown away, so the caller always gets Unit and never a
        // count.
        resetSimState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the repository and SIM id are copied.
        return new ResetSimState(this.repository, this.simId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before resetSim is called.
        ResultKt.throwOnFailure(result);
        this.repository.simConfigDao.resetSim(this.simId);
        return Unit.INSTANCE;
    }
}
