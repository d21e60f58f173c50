/*
 * Packages a call to ScheduleFormUi.emitScheduleIfValid as a zero-argument function that can be
 * held and invoked later. The constructor stores a SIM id, two callbacks, the editor's Compose
 * state holders and four NumberDraft objects in final fields. invoke reads those fields, forwards
 * them in the order emitScheduleIfValid expects, then returns Unit. The fields hold the state
 * holders rather than their current values, so the call sees whatever has been written into them
 * by the time invoke runs. No field changes after construction, so repeated invocations forward
 * identical references.
 */
package app.keepalive.editor;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Function reference to the editor's publish step; every variant forwards the same captured values. */
public final class PublishCallback extends FunctionReferenceImpl implements Function0 {

    /**
     * Chooses the branch of invoke(). Every branch makes the same call, so any int, including values
     * outside 0 to 2, gives the same result.
     */
    public final int kind;

    /**
     * Passed unchanged as the first argument of emitScheduleIfValid; this class never checks its
     * sign or range.
     */
    public final int simId;

    /**
     * Together with the next three drafts, passed as the last four arguments of
     * emitScheduleIfValid in this order: interval, month interval, day of month, max sends.
     */
    public final NumberDraft intervalDraft;

    public final NumberDraft monthIntervalDraft;

    public final NumberDraft dayOfMonthDraft;

    public final NumberDraft maxSendsDraft;

    /**
     * Forwarded to emitScheduleIfValid along with onFrequencyChanged; invoke never calls either
     * callback directly.
     */
    public final Function1 onConfigChanged;

    public final Function2 onFrequencyChanged;

    /**
     * This and the other MutableState and MutableIntState fields below are the holders themselves,
     * shared with whoever built this object, so writes made to them after construction are visible
     * when invoke runs.
     */
    public final MutableState enabledState;

    public final MutableState phoneState;

    public final MutableState messageState;

    public final MutableIntState hourState;

    public final MutableIntState minuteState;

    public final MutableState repeatModeState;

    public final MutableState selectedMonthsState;

    public final MutableState endModeState;

    public final MutableState endDateState;

    public final MutableIntState sendWindowState;

    /**
     * The first two parameters are simId then kind, the reverse of the field order. Both are
     * int, so swapping them at a call site still compiles and silently changes which value is
     * published.
     */
    public PublishCallback(int simId, int kind, Function1 onConfigChanged, Function2 onFrequencyChanged, MutableState enabledState, MutableState phoneState, MutableState messageState, MutableState repeatModeState, MutableState selectedMonthsState, MutableState endModeState, MutableState endDateState, MutableIntState hourState, MutableIntState minuteState, MutableIntState sendWindowState, NumberDraft intervalDraft, NumberDraft monthIntervalDraft, NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft) {
        // Arity 0 matches Function0. FunctionReferenceImpl keeps the owner class, the name and the
        // signature string as metadata for reflection, toString and equality checks; they play no
        // part in what the overridden invoke calls.
        super(0, Intrinsics.Kotlin.class, "publish", "KeepaliveConfigEditor$publish(ILapp/example/keepsimalive/ui/simsettings/NumberDraft;Lapp/example/keepsimalive/ui/simsettings/NumberDraft;Lapp/example/keepsimalive/ui/simsettings/NumberDraft;Lapp/example/keepsimalive/ui/simsettings/NumberDraft;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.kind = kind;
        // For example, new PublishCallback(5, 2, ...) stores simId 5 and kind 2, so case 2 runs
        // and emitScheduleIfValid receives 5 as its first argument.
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
        this.sendWindowState = sendWindowState;
    }

    /**
     * Declared to return Object to match the raw Function0 interface.
     */
    @Override
    public final Object invoke() {
        // All four branches copy the same fields and make the same call. A change to one branch
        // must be made in all of them, or behaviour starts to depend on kind.
        switch (this.kind) {
            case 0: {
                // The call below takes its arguments in a different order from the fields: simId,
                // onConfigChanged, onFrequencyChanged, enabled, phone, message, repeat mode,
                // selected months, end mode, end date, hour, minute, send window, then the four
                // drafts. Many of these share a type, so two of them could trade places without a
                // compile error.
                MutableState endDateState = this.endDateState;
                MutableIntState sendWindowState = this.sendWindowState;
                int simId = this.simId;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft monthIntervalDraft = this.monthIntervalDraft;
                NumberDraft dayOfMonthDraft = this.dayOfMonthDraft;
                NumberDraft maxSendsDraft = this.maxSendsDraft;
                Function1 onConfigChanged = this.onConfigChanged;
                Function2 onFrequencyChanged = this.onFrequencyChanged;
                MutableState enabledState = this.enabledState;
                MutableState phoneState = this.phoneState;
                MutableState messageState = this.messageState;
                MutableIntState hourState = this.hourState;
                MutableIntState minuteState = this.minuteState;
                // repeatModeState, selectedMonthsState and endModeState are read straight from the fields rather
                // than from locals; the values are the same either way.
                ScheduleFormUi.emitScheduleIfValid(simId, onConfigChanged, onFrequencyChanged, enabledState, phoneState, messageState, repeatModeState, selectedMonthsState, endModeState, endDateState, hourState, minuteState, sendWindowState, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                // Always returns Unit.INSTANCE; nothing from emitScheduleIfValid is passed back to the
                // caller.
                return Unit.INSTANCE;
            }
            // Taken when kind is 1; its argument list must stay in the same order as the one in
            // case 0.
            case 1: {
                MutableState endDateState = this.endDateState;
                MutableIntState sendWindowState = this.sendWindowState;
                int simId = this.simId;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft monthIntervalDraft = this.monthIntervalDraft;
                NumberDraft dayOfMonthDraft = this.dayOfMonthDraft;
                NumberDraft maxSendsDraft = this.maxSendsDraft;
                Function1 onConfigChanged = this.onConfigChanged;
                Function2 onFrequencyChanged = this.onFrequencyChanged;
                MutableState enabledState = this.enabledState;
                MutableState phoneState = this.phoneState;
                MutableState messageState = this.messageState;
                MutableIntState hourState = this.hourState;
                MutableIntState minuteState = this.minuteState;
                ScheduleFormUi.emitScheduleIfValid(simId, onConfigChanged, onFrequencyChanged, enabledState, phoneState, messageState, repeatModeState, selectedMonthsState, endModeState, endDateState, hourState, minuteState, sendWindowState, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                return Unit.INSTANCE;
            }
            // Taken when kind is 2; its argument list must also stay in the same order as the one
            // in case 0.
            case 2: {
                MutableState endDateState = this.endDateState;
                MutableIntState sendWindowState = this.sendWindowState;
                int simId = this.simId;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft monthIntervalDraft = this.monthIntervalDraft;
                NumberDraft dayOfMonthDraft = this.dayOfMonthDraft;
                NumberDraft maxSendsDraft = this.maxSendsDraft;
                Function1 onConfigChanged = this.onConfigChanged;
                Function2 onFrequencyChanged = this.onFrequencyChanged;
                MutableState enabledState = this.enabledState;
                MutableState phoneState = this.phoneState;
                MutableState messageState = this.messageState;
                MutableIntState hourState = this.hourState;
                MutableIntState minuteState = this.minuteState;
                ScheduleFormUi.emitScheduleIfValid(simId, onConfigChanged, onFrequencyChanged, enabledState, phoneState, messageState, repeatModeState, selectedMonthsState, endModeState, endDateState, hourState, minuteState, sendWindowState, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                return Unit.INSTANCE;
            }
            // Reached for any kind other than 0, 1 or 2, including negatives, and behaves exactly
            // like the numbered cases.
            default: {
                MutableState endDateState = this.endDateState;
                MutableIntState sendWindowState = this.sendWindowState;
                int simId = this.simId;
                NumberDraft intervalDraft = this.intervalDraft;
                NumberDraft monthIntervalDraft = this.monthIntervalDraft;
                NumberDraft dayOfMonthDraft = this.dayOfMonthDraft;
                NumberDraft maxSendsDraft = this.maxSendsDraft;
                Function1 onConfigChanged = this.onConfigChanged;
                Function2 onFrequencyChanged = this.onFrequencyChanged;
                MutableState enabledState = this.enabledState;
                MutableState phoneState = this.phoneState;
                MutableState messageState = this.messageState;
                MutableIntState hourState = this.hourState;
                MutableIntState minuteState = this.minuteState;
                // No branch catches anything, so an exception from emitScheduleIfValid propagates
                // out of invoke and no Unit is returned.
                ScheduleFormUi.emitScheduleIfValid(simId, onConfigChanged, onFrequencyChanged, enabledState, phoneState, messageState, repeatModeState, selectedMonthsState, endModeState, endDateState, hourState, minuteState, sendWindowState, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                return Unit.INSTANCE;
            }
        }
    }
}
