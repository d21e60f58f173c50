package app.keepalive.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets the SIM's last-sent value in sim_config to beforeMillis, which may be null. No send_history
 * row is touched here.
 */
public final class HistoryResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long beforeMillis;
    public final ScheduleRepository repository;
    public final int simId;

    public HistoryResetter(ScheduleRepository repository, int simId, Long beforeMillis, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
        this.beforeMillis = beforeMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((HistoryResetter) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int simId = this.simId;
        Long beforeMillis = this.beforeMillis;
        ScheduleRepository scheduleRepository = this.repository;
        HistoryResetter historyResetter = new HistoryResetter(scheduleRepository, simId, beforeMillis, continuation);
        return historyResetter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.repository.simConfigDao.updateLastSent(this.simId, this.beforeMillis);
        return Unit.INSTANCE;
    }
}
