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
    /** 0: dialling code edited, 1: number edited, 2: date picked. */
    public final int mode;
    public final MutableState editedState;
    public final MutableState pairedState;
    public final int limit;
    public final NumberDraft baseDraft;
    public final NumberDraft rateDraft;
    public final NumberDraft totalDraft;
    public final NumberDraft dailyLimitDraft;
    public final Function1 onUpdate;
    public final Function2 onChange;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableIntState firstIntState;
    public final MutableIntState secondIntState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final Object extra;
    public final MutableIntState intervalState;

    public FieldChangeHandler(int limit, Function1 onUpdate, Function2 onChange, MutableState editedState, MutableState pairedState, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState extra, MutableIntState firstIntState, MutableIntState secondIntState, MutableIntState intervalState, NumberDraft baseDraft, NumberDraft rateDraft, NumberDraft totalDraft, NumberDraft dailyLimitDraft) {
        // The date-picker constructor always yields mode 2.
        this.mode = 2;
        this.editedState = editedState;
        this.pairedState = pairedState;
        this.limit = limit;
        this.baseDraft = baseDraft;
        this.rateDraft = rateDraft;
        this.totalDraft = totalDraft;
        this.dailyLimitDraft = dailyLimitDraft;
        this.onUpdate = onUpdate;
        this.onChange = onChange;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstIntState = firstIntState;
        this.secondIntState = secondIntState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.extra = extra;
        this.intervalState = intervalState;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                String newText = (String) object;
                Intrinsics.checkNotNullParameter(newText, "newText");
                // The stored code always starts with "+", even when the input yields nothing.
                String code = "+".concat(StringsKt.removePrefix(newText, "+"));
                float spacing = ScheduleFormUi.ROW_HEIGHT_DP;
                editedState.setValue(code);
                // Validity is read back from the state, so it checks the "+"-prefixed value
                // actually stored.
                Boolean valid = !SimUtils.isValidPhoneNumber((String) editedState.getValue());
                onChange.invoke(valid, StringsKt.isBlank((String) pairedState.getValue()));
                // Here editedState is the code and pairedState the number. Mode 1 swaps them in
                // its call, so recalculate always gets code before number.
                ScheduleFormUi.emitScheduleIfValid(limit, onUpdate, (Function2) extra, firstState, editedState, pairedState, secondState, thirdState, fourthState, fifthState, firstIntState, secondIntState, intervalState, baseDraft, rateDraft, totalDraft, dailyLimitDraft);
                return unit;
            }
            case 1: {
                String it = (String) object;
                Intrinsics.checkNotNullParameter(it, "it");
                editedState.setValue(ScheduleFormUi.truncateToLimit(it));
                // onChange always receives the code's validity and the number, whichever field was
                // edited.
                onChange.invoke(!SimUtils.isValidPhoneNumber((String) pairedState.getValue()), StringsKt.isBlank((String) editedState.getValue()));
                ScheduleFormUi.emitScheduleIfValid(limit, onUpdate, (Function2) extra, firstState, pairedState, editedState, secondState, thirdState, fourthState, fifthState, firstIntState, secondIntState, intervalState, baseDraft, rateDraft, totalDraft, dailyLimitDraft);
                return unit;
            }
            default: {
                long scheduledAt = (Long) object;
                DateTimeFormatter dateTimeFormat = DateFormats.formatter;
                // The picked millis are read at UTC, not the device zone; 0 gives 1970-01-01.
                LocalDate localDate = Instant.ofEpochMilli(scheduledAt).atZone(ZoneOffset.UTC).toLocalDate();
                Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
                editedState.setValue(localDate);
                pairedState.setValue(Boolean.FALSE);
                // The state slots differ from the edit modes: extra and editedState sit ninth and
                // tenth. The date constructor's caller must therefore pass states in the order
                // recalculate expects.
                ScheduleFormUi.emitScheduleIfValid(limit, onUpdate, onChange, firstState, secondState, thirdState, fourthState, fifthState, (MutableState) extra, editedState, firstIntState, secondIntState, intervalState, baseDraft, rateDraft, totalDraft, dailyLimitDraft);
                return unit;
            }
        }
    }

    public FieldChangeHandler(Function2 onChange, MutableState editedState, MutableState pairedState, int limit, NumberDraft baseDraft, NumberDraft rateDraft, NumberDraft totalDraft, NumberDraft dailyLimitDraft, Function1 onUpdate, Function2 extra, MutableState firstState, MutableIntState firstIntState, MutableIntState secondIntState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableIntState intervalState, int mode) {
        this.mode = mode;
        this.onChange = onChange;
        this.editedState = editedState;
        this.pairedState = pairedState;
        this.limit = limit;
        this.baseDraft = baseDraft;
        this.rateDraft = rateDraft;
        this.totalDraft = totalDraft;
        this.dailyLimitDraft = dailyLimitDraft;
        this.onUpdate = onUpdate;
        this.extra = extra;
        this.firstState = firstState;
        this.firstIntState = firstIntState;
        this.secondIntState = secondIntState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.intervalState = intervalState;
    }
}
