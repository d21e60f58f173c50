/*
 * Turns editor input events into state writes followed by a schedule recalculation. The second
 * constructor builds modes 0 and 1, with the phone or message state as editedState and the other
 * one as pairedState. The first constructor builds mode 2, which stores a picked end date and
 * clears a picker flag. Every mode writes its state first and then calls
 * ScheduleFormUi.emitScheduleIfValid with simId, the callbacks, all schedule states and the four
 * number drafts, so that call sees the new value. Before emitting, modes 0 and 1 also report phone
 * invalidity and message blankness to onValidationChanged.
 */
package app.keepalive.editor;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.keepalive.DateFormats;
import app.keepalive.SimUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One handler for three editor callbacks, chosen by mode. extra holds a Function2 for modes 0 and 1
 * and a MutableState for mode 2; each branch casts it to match.
 */
public final class FieldChangeHandler implements Function1 {
    /** 0: recipient phone edited, 1: message edited, 2: date picked. */
    public final int mode;
    /**
     * The state this event writes: the phone in mode 0, the message in mode 1, the end date in
     * mode 2.
     */
    public final MutableState editedState;
    /**
     * The other of phone and message in modes 0 and 1; in mode 2, the state passed as
     * datePickerVisible.
     */
    public final MutableState pairedState;
    public final int simId;
    public final NumberDraft intervalDraft;
    public final NumberDraft monthIntervalDraft;
    public final NumberDraft dayOfMonthDraft;
    public final NumberDraft maxSendsDraft;
    public final Function1 onConfigChanged;
    /**
     * In mode 2 this holds onFrequencyChanged, which goes to emitScheduleIfValid rather than being
     * called with validity flags.
     */
    public final Function2 onValidationChanged;
    public final MutableState enabledState;
    public final MutableState repeatModeState;
    public final MutableState selectedMonthsState;
    public final MutableIntState hourState;
    public final MutableIntState minuteState;
    public final MutableState endModeState;
    public final MutableState endDateState;
    public final Object extra;
    public final MutableIntState sendWindowState;

    /**
     * The date-mode constructor fixes mode at 2. Here repeatModeState receives phoneState,
     * selectedMonthsState receives messageState, endModeState receives repeatModeState,
     * endDateState receives selectedMonthsState and extra receives endModeState.
     */
    public FieldChangeHandler(int simId, Function1 onConfigChanged, Function2 onFrequencyChanged, MutableState endDateState, MutableState datePickerVisible, MutableState enabledState, MutableState phoneState, MutableState messageState, MutableState repeatModeState, MutableState selectedMonthsState, MutableState endModeState, MutableIntState hourState, MutableIntState minuteState, MutableIntState sendWindowState, NumberDraft intervalDraft, NumberDraft monthIntervalDraft, NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft) {
        this.mode = 2;
        this.editedState = endDateState;
        this.pairedState = datePickerVisible;
        this.simId = simId;
        this.intervalDraft = intervalDraft;
        this.monthIntervalDraft = monthIntervalDraft;
        this.dayOfMonthDraft = dayOfMonthDraft;
        this.maxSendsDraft = maxSendsDraft;
        this.onConfigChanged = onConfigChanged;
        this.onValidationChanged = onFrequencyChanged;
        this.enabledState = enabledState;
        this.repeatModeState = phoneState;
        this.selectedMonthsState = messageState;
        this.hourState = hourState;
        this.minuteState = minuteState;
        this.endModeState = repeatModeState;
        this.endDateState = selectedMonthsState;
        this.extra = endModeState;
        this.sendWindowState = sendWindowState;
    }

    /**
     * Dispatches on mode. value is a String for modes 0 and 1 and a Long of epoch milliseconds
     * otherwise.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                String newText = (String) value;
                Intrinsics.checkNotNullParameter(newText, "newText");
                // The stored phone always starts with "+", even when the input yields nothing.
                String phone = "+".concat(StringsKt.removePrefix(newText, "+"));
                float monthCellWidth = ScheduleFormUi.MONTH_CELL_WIDTH_DP;
                editedState.setValue(phone);
                // Validity is checked on the stored value, including its "+".
                Boolean phoneInvalid = !SimUtils.isValidPhoneNumber((String) editedState.getValue());
                // isBlank treats a whitespace-only message as blank.
                onValidationChanged.invoke(phoneInvalid, StringsKt.isBlank((String) pairedState.getValue()));
                // Here editedState is the phone and pairedState the message. Mode 1 swaps them in
                // its call, so recalculate always gets phone before message.
                ScheduleFormUi.emitScheduleIfValid(simId, onConfigChanged, (Function2) extra, enabledState, editedState, pairedState, repeatModeState, selectedMonthsState, endModeState, endDateState, hourState, minuteState, sendWindowState, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                return unit;
            }
            case 1: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Truncation happens before storing, so validation and emitScheduleIfValid both
                // see the truncated text.
                editedState.setValue(ScheduleFormUi.truncateToLimit(text));
                // onValidationChanged always receives the phone's validity and the message, whichever field was
                // edited.
                onValidationChanged.invoke(!SimUtils.isValidPhoneNumber((String) pairedState.getValue()), StringsKt.isBlank((String) editedState.getValue()));
                ScheduleFormUi.emitScheduleIfValid(simId, onConfigChanged, (Function2) extra, enabledState, pairedState, editedState, repeatModeState, selectedMonthsState, endModeState, endDateState, hourState, minuteState, sendWindowState, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                return unit;
            }
            // Any mode other than 0 or 1 lands here, so value must then be a Long.
            default: {
                long pickedMillis = (Long) value;
                DateTimeFormatter dateTimeFormat = DateFormats.formatter;
                // The millis are read in UTC, so 0 gives 1970-01-01 whatever the device's time
                // zone.
                LocalDate localDate = Instant.ofEpochMilli(pickedMillis).atZone(ZoneOffset.UTC).toLocalDate();
                Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
                editedState.setValue(localDate);
                // The state passed as datePickerVisible is set to false only after the date is
                // stored.
                pairedState.setValue(Boolean.FALSE);
                // The date constructor stores states one role along: extra and editedState sit ninth and
                // tenth. The date constructor's caller must therefore pass states in the order
                // recalculate expects.
                ScheduleFormUi.emitScheduleIfValid(simId, onConfigChanged, onValidationChanged, enabledState, repeatModeState, selectedMonthsState, endModeState, endDateState, (MutableState) extra, editedState, hourState, minuteState, sendWindowState, intervalDraft, monthIntervalDraft, dayOfMonthDraft, maxSendsDraft);
                return unit;
            }
        }
    }

    /**
     * The constructor for modes 0 and 1: each field takes the argument of the same role, and extra
     * must be the Function2 that modes 0 and 1 cast it to.
     */
    public FieldChangeHandler(Function2 onValidationChanged, MutableState editedState, MutableState pairedState, int simId, NumberDraft intervalDraft, NumberDraft monthIntervalDraft, NumberDraft dayOfMonthDraft, NumberDraft maxSendsDraft, Function1 onConfigChanged, Function2 extra, MutableState enabledState, MutableIntState hourState, MutableIntState minuteState, MutableState repeatModeState, MutableState selectedMonthsState, MutableState endModeState, MutableState endDateState, MutableIntState sendWindowState, int mode) {
        this.mode = mode;
        this.onValidationChanged = onValidationChanged;
        this.editedState = editedState;
        this.pairedState = pairedState;
        this.simId = simId;
        this.intervalDraft = intervalDraft;
        this.monthIntervalDraft = monthIntervalDraft;
        this.dayOfMonthDraft = dayOfMonthDraft;
        this.maxSendsDraft = maxSendsDraft;
        this.onConfigChanged = onConfigChanged;
        this.extra = extra;
        this.enabledState = enabledState;
        this.hourState = hourState;
        this.minuteState = minuteState;
        this.repeatModeState = repeatModeState;
        this.selectedMonthsState = selectedMonthsState;
        this.endModeState = endModeState;
        this.endDateState = endDateState;
        this.sendWindowState = sendWindowState;
    }
}
