/*
 * Each call snaps the current send window to the nearest of the first 23 entries of
 * SimUtils.INTERVAL_MINUTES using a linear scan. It then stores the entry after that one, limited
 * by maxSendWindow, and finally calls ScheduleFormUi.emitScheduleIfValid with every state and
 * draft it holds. sendWindowState is the only state it writes; all the others are passed through
 * unread.
 */
package app.keepalive.editor;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.keepalive.SimUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Advances sendWindowState by one preset, then recalculates the editor with the same states.
 */
public final class LongerWindowAction implements Function0 {
    /**
     * The upper bound is applied after the preset lookup, so the stored window can equal this
     * value even when it is not a preset.
     */
    public final int maxSendWindow;
    public final MutableIntState sendWindowState;
    public final int simId;
    public final NumberDraft intervalDraft;
    public final NumberDraft monthIntervalDraft;
    public final NumberDraft dayOfMonthDraft;
    public final NumberDraft maxSendsDraft;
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

    public LongerWindowAction(int maxSendWindow, int simId, Function1 onConfigChanged, Function2 onFrequencyChanged, MutableState enabledState, MutableState phoneState, MutableState messageState, MutableState repeatModeState, MutableState selectedMonthsState, MutableState endModeState, MutableState endDateState, MutableIntState sendWindowState, MutableIntState hourState, MutableIntState minuteState, NumberDraft intervalDraft, NumberDraft monthIntervalDraft, NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft) {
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

    /** Moves the window to the preset after the closest one, capped at {@code maxSendWindow}. */
    @Override
    public final Object invoke() {
        float monthCellWidth = ScheduleFormUi.MONTH_CELL_WIDTH_DP;
        MutableIntState sendWindowState = this.sendWindowState;
        int current = sendWindowState.getIntValue();
        // Starting at MAX_VALUE makes entry 0 always set the first best distance.
        int bestDistance = Integer.MAX_VALUE;
        int index = 0;
        int nearest = 0;
        int[] steps;
        while (true) {
            steps = SimUtils.INTERVAL_MINUTES;
            // Only the first 23 entries of INTERVAL_MINUTES are scanned, so the array must hold at
            // least that many.
            if (index >= 23) {
                break;
            }
            int distance = Math.abs(steps[index] - current);
            // The strict < keeps the earlier index on a tie: a value halfway between entries 4 and
            // 5 counts as nearest to 4 and moves to 5.
            if (distance < bestDistance) {
                nearest = index;
                bestDistance = distance;
            }
            index++;
        }
        // One past the nearest can reach 23, so it goes through coerceIn with bounds 0 and 22
        // before indexing.
        nearest++;
        // Example: a window equal to entry 22 gives nearest 23, coerced back to 22, so the window
        // stays at entry 22 unless maxSendWindow is lower; a next preset of 60 with maxSendWindow
        // 45 stores 45.
        sendWindowState.setIntValue(Math.min(steps[RangesKt.coerceIn(nearest, 0, 22)], maxSendWindow));
        // Runs after the new value is stored, so recalculate sees the snapped window.
        ScheduleFormUi.emitScheduleIfValid(simId, onConfigChanged, onFrequencyChanged, enabledState, phoneState, messageState, repeatModeState, selectedMonthsState, endModeState, endDateState, hourState, minuteState, sendWindowState, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
        return Unit.INSTANCE;
    }
}
