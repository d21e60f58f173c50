package app.keepalive.editor;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import app.keepalive.DateFormatter;
import app.keepalive.SimUtils;

/**
 * One handler for three editor callbacks, chosen by mode. extra holds an L2.e_2 for modes 0 and 1
 * and a Q.Z_2 for mode 2; each branch casts it to match.
 */
public final class FieldChangeHandler implements L2.c_2 {
    /** 0: dialling code edited, 1: number edited, 2: date picked. */
    public final int mode;
    public final Q.Z_2 editedState;
    public final Q.Z_2 pairedState;
    public final int limit;
    public final NumberDraft baseDraft;
    public final NumberDraft rateDraft;
    public final NumberDraft totalDraft;
    public final NumberDraft dailyLimitDraft;
    public final L2.c_2 onUpdate;
    public final L2.e_2 onChange;
    public final Q.Z_2 firstState;
    public final Q.Z_2 secondState;
    public final Q.Z_2 thirdState;
    public final Q.d0_2 firstIntState;
    public final Q.d0_2 secondIntState;
    public final Q.Z_2 fourthState;
    public final Q.Z_2 fifthState;
    public final Object extra;
    public final Q.d0_2 intervalState;

    public FieldChangeHandler(int limit, L2.c_2 onUpdate, L2.e_2 onChange, Q.Z_2 editedState, Q.Z_2 pairedState, Q.Z_2 firstState, Q.Z_2 secondState, Q.Z_2 thirdState, Q.Z_2 fourthState, Q.Z_2 fifthState, Q.Z_2 extra, Q.d0_2 firstIntState, Q.d0_2 secondIntState, Q.d0_2 intervalState, NumberDraft baseDraft, NumberDraft rateDraft, NumberDraft totalDraft, NumberDraft dailyLimitDraft) {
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
        z2.n_2 unit = z2.n_2.a;
        switch (mode) {
            case 0: {
                String newText = (String) object;
                M2.i_2.f(newText, "newText");
                // The stored code always starts with "+", even when the input yields nothing.
                String code = "+".concat(U2.m_2.q0(newText));
                float spacing = EditorScreen.DEFAULT_SPACING;
                editedState.setValue(code);
                // Validity is read back from the state, so it checks the "+"-prefixed value
                // actually stored.
                Boolean valid = !SimUtils.isInvalidCode((String) editedState.getValue());
                onChange.e(valid, U2.m_2.l0((String) pairedState.getValue()));
                // Here editedState is the code and pairedState the number. Mode 1 swaps them in
                // its call, so recalculate always gets code before number.
                EditorScreen.recalculate(limit, onUpdate, (L2.e_2) extra, firstState, editedState, pairedState, secondState, thirdState, fourthState, fifthState, firstIntState, secondIntState, intervalState, baseDraft, rateDraft, totalDraft, dailyLimitDraft);
                return unit;
            }
            case 1: {
                String it = (String) object;
                M2.i_2.f(it, "it");
                editedState.setValue(EditorScreen.formatNumberInput(it));
                // onChange always receives the code's validity and the number, whichever field was
                // edited.
                onChange.e(!SimUtils.isInvalidCode((String) pairedState.getValue()), U2.m_2.l0((String) editedState.getValue()));
                EditorScreen.recalculate(limit, onUpdate, (L2.e_2) extra, firstState, pairedState, editedState, secondState, thirdState, fourthState, fifthState, firstIntState, secondIntState, intervalState, baseDraft, rateDraft, totalDraft, dailyLimitDraft);
                return unit;
            }
            default: {
                long scheduledAt = (Long) object;
                DateTimeFormatter dateTimeFormat = DateFormatter.DATE_FORMAT;
                // The picked millis are read at UTC, not the device zone; 0 gives 1970-01-01.
                LocalDate localDate = Instant.ofEpochMilli(scheduledAt).atZone(ZoneOffset.UTC).toLocalDate();
                M2.i_2.e(localDate, "toLocalDate(...)");
                editedState.setValue(localDate);
                pairedState.setValue(Boolean.FALSE);
                // The state slots differ from the edit modes: extra and editedState sit ninth and
                // tenth. The date constructor's caller must therefore pass states in the order
                // recalculate expects.
                EditorScreen.recalculate(limit, onUpdate, onChange, firstState, secondState, thirdState, fourthState, fifthState, (Q.Z_2) extra, editedState, firstIntState, secondIntState, intervalState, baseDraft, rateDraft, totalDraft, dailyLimitDraft);
                return unit;
            }
        }
    }

    public FieldChangeHandler(L2.e_2 onChange, Q.Z_2 editedState, Q.Z_2 pairedState, int limit, NumberDraft baseDraft, NumberDraft rateDraft, NumberDraft totalDraft, NumberDraft dailyLimitDraft, L2.c_2 onUpdate, L2.e_2 extra, Q.Z_2 firstState, Q.d0_2 firstIntState, Q.d0_2 secondIntState, Q.Z_2 secondState, Q.Z_2 thirdState, Q.Z_2 fourthState, Q.Z_2 fifthState, Q.d0_2 intervalState, int mode) {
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
