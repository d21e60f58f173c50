/*
 * A two-argument suspend lambda that writes one SIM's next-send value. invoke takes the coroutine
 * scope and the completion, asks create for a fresh instance bound to that completion and runs it
 * at once. invokeSuspend then rethrows a failed result or makes the single DAO write and returns
 * Unit. The repository, SIM id and value are copied into each new instance.
 */
package app.keepalive.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets the SIM's next-send value in sim_config to nextSendAtMillis, which may be null. No send_history
 * row is touched here.
 */
public final class NextSendSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long nextSendAtMillis;
    public final ScheduleRepository repository;
    public final int simId;

    public NextSendSetter(ScheduleRepository repository, int simId, Long nextSendAtMillis, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
        this.nextSendAtMillis = nextSendAtMillis;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Running on the instance that create returns leaves this object free to act as a template
        // for later invocations.
        return ((NextSendSetter) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int simId = this.simId;
        Long nextSendAtMillis = this.nextSendAtMillis;
        ScheduleRepository scheduleRepository = this.repository;
        NextSendSetter setter = new NextSendSetter(scheduleRepository, simId, nextSendAtMillis, continuation);
        return setter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.repository.simConfigDao.setNextSendAt(this.simId, this.nextSendAtMillis);
        return Unit.INSTANCE;
    }
}
