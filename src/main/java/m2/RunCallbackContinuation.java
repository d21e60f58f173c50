package m2;

import D2.Continuation;
import V2.CoroutineScope;
import app.keepalive.compose.SettingsUi;
import z2.Unit;

/**
 * Coroutine body that only invokes callback. e builds a fresh copy through f and then runs it with
 * Unit.
 */
public final class RunCallbackContinuation extends F2.i_2 implements L2.e_2 {
    public final L2.a callback;

    public RunCallbackContinuation(L2.a callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object e(Object o, Object o1) {
        RunCallbackContinuation continuation = (RunCallbackContinuation) f((Continuation) o1, (CoroutineScope) o);
        Unit unit = Unit.INSTANCE;
        continuation.j(unit);
        return unit;
    }

    @Override
    public final Continuation f(Continuation continuation, Object o) {
        return new RunCallbackContinuation(this.callback, continuation);
    }

    @Override
    public final Object j(Object o) {
        // The incoming result is checked first, so a failure is rethrown and the callback never
        // runs.
        SettingsUi.throwOnFailure(o);
        this.callback.a();
        return Unit.INSTANCE;
    }
}
