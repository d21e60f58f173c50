package app.keepalive.jobs;

import app.keepalive.dao.SimConfig;
import i1.AlarmIntents;
import M2.Intrinsics;
import S1.WorkManagerImpl;
import V2.CoroutineScope;
import z2.Unit;
import D2.Continuation;
import L2.Function2;

/**
 * Coroutine body bound to one reconciler and one SIM config; f builds a fresh instance per call,
 * so runs never share label state.
 */
public final class ReconcileSuspendLambda extends F2.SuspendLambda implements Function2 {
    public final Reconciler reconciler;
    public final SimConfig config;

    public ReconcileSuspendLambda(Reconciler reconciler, SimConfig config, Continuation completion) {
        super(2, completion);
        this.reconciler = reconciler;
        this.config = config;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        return ((ReconcileSuspendLambda) f((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation f(Continuation continuation, Object obj) {
        return new ReconcileSuspendLambda(reconciler, config, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        i0.h_2.throwOnFailure(result);
        Reconciler p = reconciler;
        WorkManagerImpl scheduler = WorkManagerImpl.getInstance(p.context);
        Intrinsics.checkNotNullExpressionValue(scheduler, "getInstance(...)");
        SimConfig simConfig = config;
        // simId is read once here and used for the request code; the same field is passed again as
        // the id.
        int simId = simConfig.simId;
        // Throws NullPointerException when notifier is null, before anything is built.
        p.notifier.getClass();
        return AlarmIntents.build(scheduler, Armer.requestCode(simId), simConfig.simId);
    }
}
