/*
 * Handles a click in the schedule editor by changing one piece of form state and then passing
 * every form holder and draft to ScheduleFormUi.emitScheduleIfValid. The int mode set at
 * construction picks the change: 0 stores EndMode.NEVER, 1 stores EndMode.AFTER_N_SENDS, and any
 * other value moves sendWindowState to the entry one index lower in SimUtils.INTERVAL_MINUTES. The
 * object keeps only references to the caller's Compose state holders and drafts. Its write in
 * invoke therefore lands in the same holders that emitScheduleIfValid then reads. The second
 * constructor fixes mode to 2, which gives a handler that only steps the send window.
 */
package app.keepalive.editor;

import app.keepalive.SimUtils;
import app.keepalive.dao.EndMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;

/**
 * Click action for the schedule editor. Mode 0 sets the end mode to NEVER and mode 1 sets it to
 * AFTER_N_SENDS. Any other mode steps sendWindowState down one entry in INTERVAL_MINUTES. Every path
 * then emits the schedule.
 */
public final class EndModeSelector implements Function0 {
    /**
     * Selects the branch of invoke on every call; it is final, so one instance keeps one behaviour
     * for its whole life.
     */
    public final int mode;
    public final MutableState endModeState;
    public final int simId;
    public final NumberDraft intervalDraft;
    public final NumberDraft monthIntervalDraft;
    public final NumberDraft dayOfMonthDraft;
    public final NumberDraft maxSendsDraft;
    /**
     * Both callbacks are only handed on to emitScheduleIfValid; this class never calls them
     * itself.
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
    public final MutableState endDateState;
    /**
     * Holds a minute count that the default branch replaces with an INTERVAL_MINUTES entry; modes
     * 0 and 1 only pass it along.
     */
    public final MutableIntState sendWindowState;

    /**
     * The int states come in the order hourState, minuteState, sendWindowState here, while the
     * mode-2 constructor puts sendWindowState first; all three are MutableIntState, so a swapped
     * argument still compiles and changes which value gets stepped.
     */
    public EndModeSelector(int simId, int mode, Function1 onConfigChanged, Function2 onFrequencyChanged, MutableState endModeState, MutableState enabledState, MutableState phoneState, MutableState messageState, MutableState repeatModeState, MutableState selectedMonthsState, MutableState endDateState, MutableIntState hourState, MutableIntState minuteState, MutableIntState sendWindowState, NumberDraft intervalDraft, NumberDraft monthIntervalDraft, NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft) {
        this.mode = mode;
        this.endModeState = endModeState;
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
        this.sendWindowState = sendWindowState;
        this.repeatModeState = repeatModeState;
        this.selectedMonthsState = selectedMonthsState;
        this.endDateState = endDateState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // reading the field makes sure ScheduleFormUi is initialised
        float monthCellWidth = ScheduleFormUi.MONTH_CELL_WIDTH_DP;
        // Each branch writes its state before the emit call, so the emitted schedule already
        // carries the new choice.
        switch (this.mode) {
            case 0:
                this.endModeState.setValue(EndMode.NEVER);
                // Modes 0 and 1 pass endModeState in the ninth argument, the same argument OnDateSelector
                // uses for its end-mode state.
                ScheduleFormUi.emitScheduleIfValid(this.simId, this.onConfigChanged, this.onFrequencyChanged, this.enabledState, this.phoneState, this.messageState, this.repeatModeState, this.selectedMonthsState, this.endModeState, this.endDateState, this.hourState, this.minuteState, this.sendWindowState, this.intervalDraft, this.monthIntervalDraft, this.dayOfMonthDraft, this.maxSendsDraft);
                return Unit.INSTANCE;
            case 1:
                this.endModeState.setValue(EndMode.AFTER_N_SENDS);
                ScheduleFormUi.emitScheduleIfValid(this.simId, this.onConfigChanged, this.onFrequencyChanged, this.enabledState, this.phoneState, this.messageState, this.repeatModeState, this.selectedMonthsState, this.endModeState, this.endDateState, this.hourState, this.minuteState, this.sendWindowState, this.intervalDraft, this.monthIntervalDraft, this.dayOfMonthDraft, this.maxSendsDraft);
                return Unit.INSTANCE;
            default:
                // find the interval closest to the current value, then step one below it
                int current = this.sendWindowState.getIntValue();
                int nearest = 0;
                int bestDistance = Integer.MAX_VALUE;
                // The bound 23 and the clamp limit 22 below describe the same index range, so they
                // must change together.
                for (int step = 0; step < 23; step++) {
                    int distance = Math.abs(SimUtils.INTERVAL_MINUTES[step] - current);
                    if (distance < bestDistance) {
                        nearest = step;
                        bestDistance = distance;
                    }
                }
                // At the first entry, nearest - 1 is -1 and clamps to 0, so the value stays at the
                // smallest interval. A value between two entries snaps to the nearer one before
                // stepping: if it is closest to entry 5, the result is entry 4.
                int position = RangesKt.coerceIn(nearest - 1, 0, 22);
                // position is clamped to 0..22, the same range the search covered, so this read
                // stays inside the entries that were compared.
                int minutes = SimUtils.INTERVAL_MINUTES[position];
                this.sendWindowState.setIntValue(minutes);
                // Same argument order as the slider branch of ScheduleChoiceHandler, the other path
                // that writes sendWindowState.
                ScheduleFormUi.emitScheduleIfValid(this.simId, this.onConfigChanged, this.onFrequencyChanged, this.enabledState, this.phoneState, this.messageState, this.repeatModeState, this.selectedMonthsState, this.endModeState, this.endDateState, this.hourState, this.minuteState, this.sendWindowState, this.intervalDraft, this.monthIntervalDraft, this.dayOfMonthDraft, this.maxSendsDraft);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the step-down handler: mode is fixed to 2, which reaches the default branch of
     * invoke. Its parameter order differs from the other constructor, with endModeState after
     * selectedMonthsState and sendWindowState before hourState, so callers must follow this list
     * and not the other one.
     */
    public EndModeSelector(int simId, Function1 onConfigChanged, Function2 onFrequencyChanged, MutableState enabledState, MutableState phoneState, MutableState messageState, MutableState repeatModeState, MutableState selectedMonthsState, MutableState endModeState, MutableState endDateState, MutableIntState sendWindowState, MutableIntState hourState, MutableIntState minuteState, NumberDraft intervalDraft, NumberDraft monthIntervalDraft, NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft) {
        this.mode = 2;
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
        this.repeatModeState = repeatModeState;
        this.selectedMonthsState = selectedMonthsState;
        this.endModeState = endModeState;
        this.endDateState = endDateState;
        this.hourState = hourState;
        this.minuteState = minuteState;
    }
}
