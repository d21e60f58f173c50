/*
 * Coroutine body that checks activeState once when it runs and, if it holds false, writes false
 * into flagState; it then returns without suspending or looping.
 */
package app.keepalive.editor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Sets the second flag to false when the first flag is no longer true. */
public final
class ResetFlagEffect extends SuspendLambda implements Function2<Object, Object, Object> {
        public final MutableState activeState;
        public final MutableState flagState;

        public ResetFlagEffect(MutableState activeState,
                               MutableState flagState,
                               Continuation continuation) {
                // Arity 2 matches the scope and continuation arguments taken by invoke.
                super(2, continuation);
                this.activeState = activeState;
                this.flagState = flagState;
        }

        @Override
        public final Object invoke(Object scopeArg, Object continuationArg) {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                // Builds a fresh copy through create and runs its body straight away; the body
                // never suspends, so it finishes before invoke returns.
                ResetFlagEffect effect = (ResetFlagEffect) this.create(scope, (Continuation) continuationArg);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
                // The new instance shares the same two state holders and is bound to the given
                // continuation.
                return new ResetFlagEffect(this.activeState, this.flagState, continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
                // Rethrows if the result passed in carries a failure.
                ResultKt.throwOnFailure(result);
                State active = this.activeState;
                float monthCellWidth = ScheduleFormUi.MONTH_CELL_WIDTH_DP;
                // activeState must hold a non-null Boolean, because unboxing null throws.
                if (!(Boolean) active.getValue()) {
                        Boolean off = Boolean.FALSE;
                        flagState.setValue(off);
                }

                return Unit.INSTANCE;
        }
}
