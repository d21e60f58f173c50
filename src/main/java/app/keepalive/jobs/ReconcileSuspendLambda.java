/*
 * Coroutine body that returns AlarmIntents.build's result for the configured SIM, using
 * WorkManager and Armer.requestCode(simId). invoke builds a fresh instance through create and runs
 * it once with Unit. The body contains no suspension point, so each run finishes in a single pass.
 */
package app.keepalive.jobs;

import app.keepalive.dao.SimConfig;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.WorkManagerImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body bound to one reconciler and one SIM config; create builds a fresh instance per call,
 * so runs never share label state.
 */
public final class ReconcileSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleReconciler reconciler;
    public final SimConfig config;

    public ReconcileSuspendLambda(ScheduleReconciler reconciler, SimConfig config, Continuation completion) {
        // Arity 2 matches the Function2 signature: a coroutine scope and a continuation.
        super(2, completion);
        this.reconciler = reconciler;
        this.config = config;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // The instance from create receives the caller's continuation as its completion; this
        // instance's own state is never run.
        return ((ReconcileSuspendLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ReconcileSuspendLambda(reconciler, config, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, so build is never reached with a failed result.
        kotlin.ResultKt.throwOnFailure(result);
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(reconciler.context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
        // The same simId feeds requestCode, and config.simId is read again for the third argument,
        // giving the same value.
        int simId = config.simId;
        // Throws NullPointerException when advancer is null, before anything is built.
        reconciler.advancer.getClass();
        return AlarmIntents.build(workManager, Armer.requestCode(simId), config.simId);
    }
}
