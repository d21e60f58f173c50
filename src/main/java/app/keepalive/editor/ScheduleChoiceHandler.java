/*
 * Turns one value from a schedule editor control into a change of form state, then passes all form
 * holders and drafts to ScheduleFormUi.emitScheduleIfValid. The mode chosen at construction
 * decides how the incoming Object is read. Mode 0 treats it as a Float slider position and stores
 * the matching INTERVAL_MINUTES entry in sendWindowState. Mode 1 treats it as a tab index and
 * stores a RepeatMode, and any other mode treats it as a month number to add to or remove from the
 * selected set. Only mode 1 can return without emitting, when the chosen RepeatMode equals the
 * current one; the second constructor fixes mode to 0 for a slider-only handler.
 */
package app.keepalive.editor;

import app.keepalive.SimUtils;
import app.keepalive.dao.RepeatMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.SetsKt;
import java.util.Set;
import kotlin.Unit;

/**
 * Callback for the schedule editor that branches on mode. Each branch updates one piece of form
 * state and then asks ScheduleFormUi to emit the schedule. The state each writes follows mode: a
 * RepeatMode for mode 1, and a toggled month set for any mode other than 0 and 1.
 */
public final class ScheduleChoiceHandler implements Function1 {
    /**
     * Decides both the branch of invoke and how its Object argument is cast; it is fixed per
     * instance.
     */
    public final int mode;
    public final MutableState repeatModeState;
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
    /**
     * Expected to hold a java.util.Set of Integer. The default branch casts its value to Set and
     * replaces it on each toggle.
     */
    public final MutableState selectedMonthsState;
    public final MutableState endModeState;
    public final MutableState endDateState;
    public final MutableIntState sendWindowState;

    /**
     * Here repeatModeState follows the callbacks directly and sendWindowState comes after
     * minuteState. The mode-0 constructor uses a different order, so each caller must match the
     * constructor it calls.
     */
    public ScheduleChoiceHandler(int simId, int mode, Function1 onConfigChanged, Function2 onFrequencyChanged, MutableState repeatModeState, MutableState enabledState, MutableState phoneState, MutableState messageState, MutableState selectedMonthsState, MutableState endModeState, MutableState endDateState, MutableIntState hourState, MutableIntState minuteState, MutableIntState sendWindowState, NumberDraft intervalDraft, NumberDraft monthIntervalDraft, NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft) {
        this.mode = mode;
        this.repeatModeState = repeatModeState;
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
        this.selectedMonthsState = selectedMonthsState;
        this.endModeState = endModeState;
        this.endDateState = endDateState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                // value must be a Float here, because any other Number type fails the cast. The
                // rounded slider position is clamped to 0..22, the index range of
                // INTERVAL_MINUTES. So 4.6 reads entry 5, -3 reads entry 0 and 40 reads entry 22.
                int rounded = MathKt.roundToInt(((Float) ((Number) value)).floatValue());
                int windowMinutes = SimUtils.INTERVAL_MINUTES[RangesKt.coerceIn(rounded, 0, 22)];
                // reading the field makes sure ScheduleFormUi is initialised
                float monthCellWidth = ScheduleFormUi.MONTH_CELL_WIDTH_DP;
                // Written before the emit. Unlike mode 1, there is no check for an unchanged
                // value, so every slider event triggers an emit.
                this.sendWindowState.setIntValue(windowMinutes);
                // The argument order matches between branches, putting enabledState and sendWindowState in
                // matching slots. Reordering them changes which state emitScheduleIfValid reads
                // for each role.
                ScheduleFormUi.emitScheduleIfValid(this.simId, this.onConfigChanged, this.onFrequencyChanged, this.enabledState, this.phoneState, this.messageState, this.repeatModeState, this.selectedMonthsState, this.endModeState, this.endDateState, this.hourState, this.minuteState, this.sendWindowState, this.intervalDraft, this.monthIntervalDraft, this.dayOfMonthDraft, this.maxSendsDraft);
                return Unit.INSTANCE;
            }
            case 1: {
                // Any Number is accepted and cut to an int by intValue. 0 gives SELECTED_MONTHS
                // and 1 gives MONTHLY; every other int, such as 2 or -1, gives EVERY_N_DAYS.
                int tabIndex = ((Number) value).intValue();
                RepeatMode repeatMode = tabIndex != 0 ? tabIndex != 1 ? RepeatMode.EVERY_N_DAYS : RepeatMode.MONTHLY : RepeatMode.SELECTED_MONTHS;
                // reading the field makes sure ScheduleFormUi is initialised
                float monthCellWidth = ScheduleFormUi.MONTH_CELL_WIDTH_DP;
                // Reselecting the current tab returns here before any write or emit, so an
                // unchanged repeat mode is not sent again.
                if (repeatMode == this.repeatModeState.getValue()) {
                    return Unit.INSTANCE;
                }
                this.repeatModeState.setValue(repeatMode);
                ScheduleFormUi.emitScheduleIfValid(this.simId, this.onConfigChanged, this.onFrequencyChanged, this.enabledState, this.phoneState, this.messageState, this.repeatModeState, this.selectedMonthsState, this.endModeState, this.endDateState, this.hourState, this.minuteState, this.sendWindowState, this.intervalDraft, this.monthIntervalDraft, this.dayOfMonthDraft, this.maxSendsDraft);
                return Unit.INSTANCE;
            }
            default: {
                // There is no range check, so any int that arrives is toggled as it is, and the
                // set holds exactly the values the caller sends.
                int month = ((Number) value).intValue();
                // reading the field makes sure ScheduleFormUi is initialised
                float monthCellWidth = ScheduleFormUi.MONTH_CELL_WIDTH_DP;
                MutableState monthsState = this.selectedMonthsState;
                // A month that is present is removed, otherwise it is added: from {1, 3}, value 3
                // gives {1} and value 5 gives {1, 3, 5}. Kotlin's plus and minus build a new set,
                // so the state receives a different object rather than a changed one.
                monthsState.setValue(((Set) monthsState.getValue()).contains(Integer.valueOf(month)) ? SetsKt.minus((Set) this.selectedMonthsState.getValue(), Integer.valueOf(month)) : SetsKt.plus((Set) this.selectedMonthsState.getValue(), Integer.valueOf(month)));
                ScheduleFormUi.emitScheduleIfValid(this.simId, this.onConfigChanged, this.onFrequencyChanged, this.enabledState, this.phoneState, this.messageState, this.repeatModeState, this.selectedMonthsState, this.endModeState, this.endDateState, this.hourState, this.minuteState, this.sendWindowState, this.intervalDraft, this.monthIntervalDraft, this.dayOfMonthDraft, this.maxSendsDraft);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the slider-only handler: mode is fixed to 0. Its parameters list sendWindowState
     * before hourState and minuteState, whereas the other constructor puts it last among the int
     * states.
     */
    public ScheduleChoiceHandler(int simId, Function1 onConfigChanged, Function2 onFrequencyChanged, MutableState enabledState, MutableState phoneState, MutableState messageState, MutableState repeatModeState, MutableState selectedMonthsState, MutableState endModeState, MutableState endDateState, MutableIntState sendWindowState, MutableIntState hourState, MutableIntState minuteState, NumberDraft intervalDraft, NumberDraft monthIntervalDraft, NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft) {
        this.mode = 0;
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
