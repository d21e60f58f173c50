/*
 * Runs as a two-parameter suspend lambda that checks the phone and message text held in shared
 * Compose state. It reports the two results through onValidationChanged, then passes the same
 * captured state and callbacks to ScheduleFormUi.emitScheduleIfValid. invoke casts its arguments
 * and asks create for a fresh copy bound to the given continuation. invokeSuspend on that copy
 * does the work with no suspension point, so each run finishes in one call and returns Unit. The
 * values are read from the state holders when invokeSuspend runs, not when the lambda is built.
 */
package app.keepalive.editor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.keepalive.SimUtils;
import kotlin.Unit;

/** Reports the result of both input checks, then publishes. */
public final class ValidateInputLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Called once per run with two Booleans: first whether the phone text fails
     * SimUtils.isValidPhoneNumber, then whether the message text is blank.
     */
    public final Function2 onValidationChanged;

    /**
     * Must hold a String, because invokeSuspend casts its value; the same holder is also forwarded
     * to emitScheduleIfValid, and messageState follows the same rule.
     */
    public final MutableState phoneState;

    public final MutableState messageState;

    public final int simId;

    public final NumberDraft intervalDraft;

    public final NumberDraft monthIntervalDraft;

    public final NumberDraft dayOfMonthDraft;

    public final NumberDraft maxSendsDraft;

    public final Function1 onConfigChanged;

    public final Function2 onFrequencyChanged;

    public final MutableState enabledState;

    public final MutableIntState hourState;

    public final MutableIntState minuteState;

    public final MutableState repeatModeState;

    public final MutableState selectedMonthsState;

    public final MutableState endModeState;

    public final MutableState endDateState;

    public final MutableIntState sendWindowState;

    public ValidateInputLambda(Function2 onValidationChanged, MutableState phoneState, MutableState messageState, int simId, NumberDraft intervalDraft, NumberDraft monthIntervalDraft, NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft, Function1 onConfigChanged, Function2 onFrequencyChanged, MutableState enabledState, MutableIntState hourState, MutableIntState minuteState, MutableState repeatModeState, MutableState selectedMonthsState, MutableState endModeState, MutableState endDateState, MutableIntState sendWindowState, Continuation continuation) {
        // Arity 2 matches the two parameters of invoke, the scope and the continuation.
        super(2, continuation);
        this.onValidationChanged = onValidationChanged;
        this.phoneState = phoneState;
        this.messageState = messageState;
        this.simId = simId;
        this.intervalDraft = intervalDraft;
        this.monthIntervalDraft = monthIntervalDraft;
        this.dayOfMonthDraft = dayOfMonthDraft;
        this.maxSendsDraft = maxSendsDraft;
        this.onConfigChanged = onConfigChanged;
        this.onFrequencyChanged = onFrequencyChanged;
        this.enabledState = enabledState;
        this.hourState = hourState;
        this.minuteState = minuteState;
        this.repeatModeState = repeatModeState;
        this.selectedMonthsState = selectedMonthsState;
        this.endModeState = endModeState;
        this.endDateState = endDateState;
        this.sendWindowState = sendWindowState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // scopeArg must be a CoroutineScope and continuationArg a Continuation; anything else throws ClassCastException before any
        // work is done.
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // The receiving instance is not itself run: create builds a fresh copy bound to the new
        // continuation, and that copy's invokeSuspend starts with Unit as a successful result.
        return ((ValidateInputLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scopeArg, Continuation continuation) {
        // The result keeps every captured value and takes only the new continuation; scopeArg is ignored.
        Function2 onValidationChanged = this.onValidationChanged;
        MutableState phoneState = this.phoneState;
        MutableState messageState = this.messageState;
        int simId = this.simId;
        NumberDraft intervalDraft = this.intervalDraft;
        NumberDraft monthIntervalDraft = this.monthIntervalDraft;
        NumberDraft dayOfMonthDraft = this.dayOfMonthDraft;
        NumberDraft maxSendsDraft = this.maxSendsDraft;
        Function1 onConfigChanged = this.onConfigChanged;
        // The constructor arguments follow the constructor's parameter order, with the new
        // continuation last.
        return new ValidateInputLambda(onValidationChanged, phoneState, messageState, simId, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft, onConfigChanged, this.onFrequencyChanged, this.enabledState, this.hourState, this.minuteState, this.repeatModeState, this.selectedMonthsState, this.endModeState, this.endDateState, this.sendWindowState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure; the Unit passed from invoke is a success,
        // so execution continues.
        ResultKt.throwOnFailure(result);
        float monthCellWidth = ScheduleFormUi.MONTH_CELL_WIDTH_DP;
        // Both states must hold Strings or the casts throw. The phone flag is the negation of
        // SimUtils.isValidPhoneNumber, so it is true when that check returns false.
        Boolean phoneInvalid = Boolean.valueOf(!SimUtils.isValidPhoneNumber((String) this.phoneState.getValue()));
        // isBlank is true for empty or whitespace-only text, so a message of three spaces gives
        // true and a message of "hi" gives false.
        Boolean messageBlank = StringsKt.isBlank((String) this.messageState.getValue());
        // The two results go to onValidationChanged before publishing, phone first and message second.
        this.onValidationChanged.invoke(phoneInvalid, messageBlank);
        // Called whatever the two flags are; this method does not stop on an invalid phone number
        // or a blank message.
        ScheduleFormUi.emitScheduleIfValid(this.simId, this.onConfigChanged, this.onFrequencyChanged, this.enabledState, this.phoneState, this.messageState, this.repeatModeState, this.selectedMonthsState, this.endModeState, this.endDateState, this.hourState, this.minuteState, this.sendWindowState, this.intervalDraft, this.monthIntervalDraft, this.dayOfMonthDraft, this.maxSendsDraft);
        // Returning Unit rather than a suspension marker means the coroutine completes within this
        // single call.
        return Unit.INSTANCE;
    }
}
