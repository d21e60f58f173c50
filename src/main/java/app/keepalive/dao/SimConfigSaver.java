/*
 * Coroutine block behind ScheduleRepository.saveSimConfig. It converts the SimConfig to its entity
 * and writes it through the blocking ScheduleRepository.saveConfig helper on the IO dispatcher
 * that withContext supplies, then returns Unit.
 */
package app.keepalive.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SimConfigSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    public final SimConfig simConfig;

    public SimConfigSaver(ScheduleRepository repository, SimConfig simConfig, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simConfig = simConfig;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SimConfigSaver) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured repository and config so each run is bound to its own continuation.
        return new SimConfigSaver(this.repository, this.simConfig, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SimConfigEntity entity = this.simConfig.toEntity();
        // A null override keeps the entity's own enabled flag; saveConfig only updates an existing
        // row.
        ScheduleRepository.saveConfig(this.repository, entity, null);
        return Unit.INSTANCE;
    }
}
