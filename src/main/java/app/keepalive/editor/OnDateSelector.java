/*
 * Handles the click that picks an end date. It stores EndMode.ON_DATE, sets datePickerVisible to
 * true, and then passes every form holder and draft to ScheduleFormUi.emitScheduleIfValid. There
 * is no mode field and only one constructor, and nothing here sets the picker flag back to false.
 */
package app.keepalive.editor;

import app.keepalive.dao.EndMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

/**
 * Click action that switches the end mode to ON_DATE. Unlike the other end-mode choices, it also
 * sets datePickerVisible to true.
 */
public final class OnDateSelector implements Function0 {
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
    /**
     * Written on each invoke; this class only ever writes true to it.
     */
    public final MutableState datePickerVisible;
    public final MutableIntState sendWindowState;
    public final int simId;
    public final NumberDraft intervalDraft;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // reading the field makes sure ScheduleFormUi is initialised
        float monthCellWidth = ScheduleFormUi.MONTH_CELL_WIDTH_DP;
        // Written before the emit call so that emitScheduleIfValid reads ON_DATE instead of the
        // previous end mode. endDateState is passed on untouched, so the emit uses whatever date
        // was held before the picker opens.
        this.endModeState.setValue(EndMode.ON_DATE);
        // Nothing checks the current value first: a repeated click writes ON_DATE and true again
        // and emits again, even when the mode was already ON_DATE.
        this.datePickerVisible.setValue(Boolean.TRUE);
        // endModeState goes in the sixth slot, where EndModeSelector passes its end-mode state. Moving
        // it changes which role emitScheduleIfValid gives it.
        ScheduleFormUi.emitScheduleIfValid(this.simId, this.onConfigChanged, this.onFrequencyChanged, this.enabledState, this.phoneState, this.messageState, this.repeatModeState, this.selectedMonthsState, this.endModeState, this.endDateState, this.hourState, this.minuteState, this.sendWindowState, this.intervalDraft, this.monthIntervalDraft, this.dayOfMonthDraft, this.maxSendsDraft);
        return Unit.INSTANCE;
    }

    /**
     * endModeState and datePickerVisible come straight after the callbacks here. Both are
     * MutableState, so swapping them would still compile, and it would store ON_DATE in the
     * visibility flag and true in the end mode.
     */
    public OnDateSelector(int simId, Function1 onConfigChanged, Function2 onFrequencyChanged, MutableState endModeState, MutableState datePickerVisible, MutableState enabledState, MutableState phoneState, MutableState messageState, MutableState repeatModeState, MutableState selectedMonthsState, MutableState endDateState, MutableIntState hourState, MutableIntState minuteState, MutableIntState sendWindowState, NumberDraft intervalDraft, NumberDraft monthIntervalDraft, NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft) {
        this.endModeState = endModeState;
        this.datePickerVisible = datePickerVisible;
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
        this.endDateState = endDateState;
        this.hourState = hourState;
        this.minuteState = minuteState;
        this.sendWindowState = sendWindowState;
    }
}
