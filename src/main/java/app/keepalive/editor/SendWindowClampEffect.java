/*
 * A coroutine body that keeps the schedule form's states and callbacks so it can cap the send
 * window and republish. invoke casts its two arguments, has create build a fresh instance bound to
 * the given continuation, and runs invokeSuspend on that instance. invokeSuspend compares
 * sendWindowState with maxSendWindow and, when it lowers the value, passes every held state and
 * draft to ScheduleFormUi.emitScheduleIfValid. The states are shared with the form, so the capped
 * value is what the form and the publish call both read. No step suspends, so each run finishes
 * within the one invoke call.
 */
package app.keepalive.editor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

/** Caps sendWindowState at maxSendWindow and publishes again when it was above it. */
public final class SendWindowClampEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Upper bound for sendWindowState, copied unchanged into every instance that create builds.
     */
    public final int maxSendWindow;

    /**
     * Shared with the form, and the only state this effect both reads and writes.
     */
    public final MutableIntState sendWindowState;

    public final int simId;

    public final NumberDraft intervalDraft;

    public final NumberDraft monthIntervalDraft;

    public final NumberDraft dayOfMonthDraft;

    public final NumberDraft maxSendsDraft;

    /**
     * Both callbacks are only passed through to emitScheduleIfValid and are never called here
     * directly.
     */
    public final Function1 onConfigChanged;

    public final Function2 onFrequencyChanged;

    public final MutableState enabledState;

    public final MutableState phoneState;

    public final MutableState messageState;

    public final MutableIntState hourState;

    public final MutableIntState minuteState;

    public final MutableState repeatModeState;

    public final MutableState selectedMonthsState;

    public final MutableState endModeState;

    public final MutableState endDateState;

    public SendWindowClampEffect(int maxSendWindow, MutableIntState sendWindowState, int simId, NumberDraft intervalDraft, NumberDraft monthIntervalDraft, NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft, Function1 onConfigChanged, Function2 onFrequencyChanged, MutableState enabledState, MutableState phoneState, MutableState messageState, MutableIntState hourState, MutableIntState minuteState, MutableState repeatModeState, MutableState selectedMonthsState, MutableState endModeState, MutableState endDateState, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.maxSendWindow = maxSendWindow;
        this.sendWindowState = sendWindowState;
        this.simId = simId;
        this.intervalDraft = intervalDraft;
        this.monthIntervalDraft = monthIntervalDraft;
        this.dayOfMonthDraft = dayOfMonthDraft;
        this.maxSendsDraft = maxSendsDraft;
        this.onConfigChanged = onConfigChanged;
        this.onFrequencyChanged = onFrequencyChanged;
        this.enabledState = enabledState;
        this.phoneState = phoneState;
        this.messageState = messageState;
        this.hourState = hourState;
        this.minuteState = minuteState;
        this.repeatModeState = repeatModeState;
        this.selectedMonthsState = selectedMonthsState;
        this.endModeState = endModeState;
        this.endDateState = endDateState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // scopeArg must be a CoroutineScope and continuationArg a Continuation; anything else throws ClassCastException before any
        // work is done.
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // Each call runs invokeSuspend on a fresh instance built by create with the given continuation.
        return ((SendWindowClampEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scopeArg, Continuation continuation) {
        // Every field is copied into the new instance, while scopeArg is not kept, so instances
        // differ only in their continuation.
        int maxSendWindow = this.maxSendWindow;
        MutableIntState sendWindowState = this.sendWindowState;
        int simId = this.simId;
        NumberDraft intervalDraft = this.intervalDraft;
        NumberDraft monthIntervalDraft = this.monthIntervalDraft;
        NumberDraft dayOfMonthDraft = this.dayOfMonthDraft;
        NumberDraft maxSendsDraft = this.maxSendsDraft;
        Function1 onConfigChanged = this.onConfigChanged;
        return new SendWindowClampEffect(maxSendWindow, sendWindowState, simId, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft, onConfigChanged, this.onFrequencyChanged, this.enabledState, this.phoneState, this.messageState, this.hourState, this.minuteState, this.repeatModeState, this.selectedMonthsState, this.endModeState, this.endDateState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any state is read or written.
        ResultKt.throwOnFailure(result);
        // The value is unused; reading it makes sure ScheduleFormUi is initialised before
        // emitScheduleIfValid is called.
        float monthCellWidth = ScheduleFormUi.MONTH_CELL_WIDTH_DP;
        MutableIntState sendWindowState = this.sendWindowState;
        // Only a strictly greater value triggers this. With maxSendWindow 5, a value of 7 is cut to 5
        // and published again, while 5 or less leaves the state alone and publishes nothing.
        if (sendWindowState.getIntValue() > this.maxSendWindow) {
            // The cap is applied before publishing, so the publish call is handed sendWindowState
            // already holding maxSendWindow.
            sendWindowState.setIntValue(this.maxSendWindow);
            // The arguments follow emitScheduleIfValid's order, which differs from this
            // constructor's order, so match them by name when changing either.
            ScheduleFormUi.emitScheduleIfValid(this.simId, this.onConfigChanged, this.onFrequencyChanged, this.enabledState, this.phoneState, this.messageState, this.repeatModeState, this.selectedMonthsState, this.endModeState, this.endDateState, this.hourState, this.minuteState, this.sendWindowState, this.intervalDraft, this.monthIntervalDraft, this.dayOfMonthDraft, this.maxSendsDraft);
        }
        // Unit is returned whether or not the window was capped, so callers cannot tell from the
        // result whether a publish happened.
        return Unit.INSTANCE;
    }
}
