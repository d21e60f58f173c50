/*
 * Coroutine body that calls simConfigDao.releaseSim for one captured SIM id and completes with
 * Unit. invoke builds a copy through create for the caller's continuation and runs it
 * synchronously.
 */
package app.keepalive.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseSim extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    public final int simId;

    public ReleaseSim(ScheduleRepository repository, int simId, Continuation continuation) {
        // Arity 2 for the scope and continuation that Function2 passes in.
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ReleaseSim releaseSim = (ReleaseSim) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, but an exception from the DAO still reaches the
        // caller.
        releaseSim.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the repository and SIM id carry over.
        return new ReleaseSim(this.repository, this.simId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the DAO is touched.
        ResultKt.throwOnFailure(result);
        this.repository.simConfigDao.releaseSim(this.simId);
        return Unit.INSTANCE;
    }
}
