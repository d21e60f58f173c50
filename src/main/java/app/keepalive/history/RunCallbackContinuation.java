/*
 * Wraps a Function0 as a coroutine body so it can be passed to BuildersKt.launch, as
 * LoadMoreContinuation does with onLoadMore.
 */
package app.keepalive.history;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that only invokes callback. invoke builds a fresh instance through create and then runs it with
 * Unit.
 */
public final class RunCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public RunCallbackContinuation(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RunCallbackContinuation continuation = (RunCallbackContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is unused. Only callback is carried into the new instance, together
        // with the given continuation.
        return new RunCallbackContinuation(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so callback runs only on success. Its return value is
        // dropped and Unit is returned.
        ResultKt.throwOnFailure(result);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
