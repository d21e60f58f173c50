package app.keepalive.editor;

import N.U3;
import N.V3;
import N.i2_2;
import N.m3;

import Q.U0_2;

import androidx.compose.foundation.layout.FillElement;

import app.keepalive.components.StateIconContent;

/**
 * Card holding a dialling-code field and a number field. Each field's change handler is stored in
 * composition and rebuilt only when its captured inputs change.
 */
public final class EditableFieldCard implements L2.f_2 {
    public final L2.e_2 onNumberChange;
    public final int limit;
    public final NumberDraft baseDraft;
    public final NumberDraft rateDraft;
    public final NumberDraft totalDraft;
    public final NumberDraft dailyLimitDraft;
    public final L2.c_2 onUpdate;
    public final L2.e_2 onChange;
    public final Q.Z_2 codeState;
    public final Q.Z_2 numberState;
    public final Q.Z_2 firstState;
    public final Q.d0_2 firstIntState;
    public final Q.d0_2 secondIntState;
    public final Q.Z_2 secondState;
    public final Q.Z_2 thirdState;
    public final Q.Z_2 fourthState;
    public final Q.Z_2 fifthState;
    public final Q.d0_2 intervalState;

    public EditableFieldCard(L2.e_2 onNumberChange, int limit, NumberDraft baseDraft, NumberDraft rateDraft, NumberDraft totalDraft, NumberDraft dailyLimitDraft, L2.c_2 onUpdate, L2.e_2 onChange, Q.Z_2 codeState, Q.Z_2 numberState, Q.Z_2 firstState, Q.d0_2 firstIntState, Q.d0_2 secondIntState, Q.Z_2 secondState, Q.Z_2 thirdState, Q.Z_2 fourthState, Q.Z_2 fifthState, Q.d0_2 intervalState) {
        this.onNumberChange = onNumberChange;
        this.limit = limit;
        this.baseDraft = baseDraft;
        this.rateDraft = rateDraft;
        this.totalDraft = totalDraft;
        this.dailyLimitDraft = dailyLimitDraft;
        this.onUpdate = onUpdate;
        this.onChange = onChange;
        this.codeState = codeState;
        this.numberState = numberState;
        this.firstState = firstState;
        this.firstIntState = firstIntState;
        this.secondIntState = secondIntState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.intervalState = intervalState;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        y.u_2 card = (y.u_2) object;
        Q.m_2 composer = (Q.m_2) object2;
        int changed = ((Number) object3).intValue();
        M2.i_2.f(card, "$this$Card");
        Q.q_2 skippingComposer;
        if ((changed & 0x11) == 16 && (skippingComposer = (Q.q_2) composer).x()) {
            skippingComposer.L();
        } else {
            c0.n_2 companion = c0.n_2.a;
            float spacing = 16;
            c0.q_2 padding = androidx.compose.foundation.layout.b_2.g(companion, spacing);
            y.t_2 measurePolicy = y.s_2.a(y.k_2.c, c0.b_2.p, composer, 0);
            Q.q_2 composerImpl = (Q.q_2) composer;
            int compositeKeyHash = composerImpl.P;
            Q.j0_2 localMap = composerImpl.m();
            c0.q_2 materializeModifier = c0.a.d(composer, padding);
            A0.j.a_2.getClass();
            A0.n_2 factory = A0.i_2.b;
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.d0();
            }
            Q.d_2.S(A0.i_2.e, composer, measurePolicy);
            Q.d_2.S(A0.i_2.d, composer, localMap);
            A0.h_2 setCompositeKeyHash = A0.i_2.f;
            if (composerImpl.O || !M2.i_2.a(composerImpl.G(), compositeKeyHash)) {
                A0.E_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Q.d_2.S(A0.i_2.c, composer, materializeModifier);
            String title = S1.v_2.Z(2131624233, composer);
            U0_2 typography = V3.a;
            J0.K titleStyle = ((U3) composerImpl.k(typography)).h;
            O0.k_2 fontWeight = O0.k_2.h;
            m3.b(title, null, ((N.i0_2) composerImpl.k(N.k0_2.a_2)).q, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
            y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing));
            Q.Z_2 codeState = this.codeState;
            // The field shows the q0 form of the stored code, and mode 0 prepends "+" again on
            // every edit before storing.
            String input = U2.m_2.q0((String) codeState.getValue());
            F.V_2 keyboardOptions = new F.V_2(null, 4, 0, 123);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            composerImpl.Q(396119330);
            // A new handler is built only when one of these values differs from the last pass or
            // nothing is stored yet. The state objects are not part of this check.
            boolean invalid = composerImpl.f(onNumberChange) | composerImpl.d(limit) | composerImpl.h(baseDraft) | composerImpl.h(rateDraft) | composerImpl.h(totalDraft) | composerImpl.h(dailyLimitDraft) | composerImpl.f(onUpdate) | composerImpl.f(onChange);
            Object cached = composerImpl.G();
            Q.T_2 empty = Q.l_2.a;
            Q.Z_2 numberState = this.numberState;
            if (invalid || cached == empty) {
                // Mode 0 needs codeState as the edited state and numberState as the paired one.
                // Passing them the other way round would store the code text in the number state.
                FieldChangeHandler handler = new FieldChangeHandler(onNumberChange, codeState, numberState, limit, baseDraft, rateDraft, totalDraft, dailyLimitDraft, onUpdate, onChange, firstState, firstIntState, secondIntState, secondState, thirdState, fourthState, fifthState, intervalState, 0);
                composerImpl.a0(handler);
                cached = handler;
            }
            L2.c_2 onCodeTextChange = (L2.c_2) cached;
            composerImpl.p(false);
            i2_2.b(input, onCodeTextChange, fillWidth, false, false, null, EditableFieldLambdas.firstFieldLabel, null, null, null, EditableFieldLambdas.firstFieldPrefix, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779526, 0, 8223672);
            y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, 12));
            String numberText = (String) numberState.getValue();
            composerImpl.Q(396140750);
            boolean invalid2 = composerImpl.f(onNumberChange) | composerImpl.d(limit) | composerImpl.h(baseDraft) | composerImpl.h(rateDraft) | composerImpl.h(totalDraft) | composerImpl.h(dailyLimitDraft) | composerImpl.f(onUpdate) | composerImpl.f(onChange);
            Object cached2 = composerImpl.G();
            if (invalid2 || cached2 == empty) {
                // The same states in reverse order, with mode 1, so recalculate still receives the
                // code before the number.
                FieldChangeHandler handler = new FieldChangeHandler(onNumberChange, numberState, codeState, limit, baseDraft, rateDraft, totalDraft, dailyLimitDraft, onUpdate, onChange, firstState, firstIntState, secondIntState, secondState, thirdState, fourthState, fifthState, intervalState, 1);
                composerImpl.a0(handler);
                cached2 = handler;
            }
            L2.c_2 onNumberTextChange = (L2.c_2) cached2;
            composerImpl.p(false);
            i2_2.b(numberText, onNumberTextChange, fillWidth, false, false, null, EditableFieldLambdas.secondFieldLabel, null, null, Y.f_2.b(1992607482, new StateIconContent(1, numberState), composer), null, null, null, false, null, null, null, false, 4, 0, null, null, null, composer, 806879616, 100663296, 0, 8125880);
            composerImpl.p(true);
        }
        return z2.n_2.a;
    }
}
