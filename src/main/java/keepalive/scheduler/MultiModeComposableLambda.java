package keepalive.scheduler;

import N.N1_2;
import N.Q3;
import N.m3;
import N.o1_2;
import N.r2_2;

import Q.T0_2;
import Q.Z_2;

import android.content.Context;

import app.keepalive.SimPhoneStateData;
import app.keepalive.content.ContextContentLambda;
import app.keepalive.editor.PickerButtonContents;
import app.keepalive.editor.SimDetailUiState;

/**
 * Mode 0 calls N1_2.a with first and second, mode 1 a button with context content, mode 2 the date
 * button, mode 3 the time button, and any other value the SIM title. first and second are cast per
 * mode, so callers must pass matching types.
 */
public final class MultiModeComposableLambda implements L2.e_2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public MultiModeComposableLambda(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Q.m_2 composer = (Q.m_2) composerArg;
                Q.q_2 composerImpl;
                // The body is emitted unless the low two bits of changedArg equal 2 and x()
                // returns true, in which case only L() runs. Every branch repeats this check.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Q.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    N1_2.a((p0.e_2) this.first, (String) this.second, null, 0L, composer, 0, 12);
                }
                return z2.n_2.a;
            }
            case 1: {
                Q.m_2 composer = (Q.m_2) composerArg;
                Q.q_2 composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Q.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    Y.a composableLambda = Y.f_2.b(1902361510, new ContextContentLambda((Context) this.second, 1), composer);
                    r2_2.g((L2.a) this.first, null, false, null, null, composableLambda, composer, 196608, 30);
                }
                return z2.n_2.a;
            }
            case 2: {
                Q.m_2 composer = (Q.m_2) composerArg;
                Q.q_2 composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Q.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    Q.q_2 composerImpl3 = (Q.q_2) composer;
                    composerImpl3.Q(-411905344);
                    o1_2 pickerState = (o1_2) this.first;
                    boolean stateChanged = composerImpl3.f(pickerState);
                    L2.c_2 callback = (L2.c_2) this.second;
                    // The two f() results are joined with a non-short-circuit OR, so both inputs
                    // are compared on every pass. The runnable is rebuilt when either input
                    // changed or nothing is stored yet.
                    boolean invalid = stateChanged | composerImpl3.f(callback);
                    Object remembered = composerImpl3.G();
                    if (invalid || remembered == Q.l_2.a) {
                        // Mode 7 passes the picker value to the callback as a Long, and only when
                        // the value is non-null.
                        remembered = new ViewModelActionRunnable(pickerState, 7, callback);
                        composerImpl3.a0(remembered);
                    }
                    L2.a onClick = (L2.a) remembered;
                    composerImpl3.p(false);
                    r2_2.h(onClick, null, false, null, null, null, null, null, null, PickerButtonContents.dateButton, composerImpl3, 805306368, 510);
                }
                return z2.n_2.a;
            }
            case 3: {
                Q.m_2 composer = (Q.m_2) composerArg;
                Q.q_2 composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Q.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    Q.q_2 composerImpl4 = (Q.q_2) composer;
                    composerImpl4.Q(-1492839587);
                    L2.e_2 onConfirm = (L2.e_2) this.first;
                    boolean lambdaChanged = composerImpl4.f(onConfirm);
                    Q3 pickerState = (Q3) this.second;
                    // The picker state is compared with h() here, not with f().
                    boolean invalid = lambdaChanged | composerImpl4.h(pickerState);
                    Object remembered = composerImpl4.G();
                    if (invalid || remembered == Q.l_2.a) {
                        // Mode 8 passes both picker values to onConfirm.
                        remembered = new ViewModelActionRunnable(onConfirm, 8, pickerState);
                        composerImpl4.a0(remembered);
                    }
                    L2.a onClick = (L2.a) remembered;
                    composerImpl4.p(false);
                    r2_2.h(onClick, null, false, null, null, null, null, null, null, PickerButtonContents.timeButton, composerImpl4, 805306368, 510);
                }
                return z2.n_2.a;
            }
            default: {
                Q.m_2 composer = (Q.m_2) composerArg;
                int skipBits = ((Number) changedArg).intValue() & 3;
                z2.n_2 unit = z2.n_2.a;
                if (skipBits == 2) {
                    Q.q_2 composerImpl = (Q.q_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit;
                    }
                }
                T0_2 uiState = (Z_2) this.first;
                SimPhoneStateData simPhoneStateData = ((SimDetailUiState) uiState.getValue()).data;
                Q.q_2 textComposer = (Q.q_2) composer;
                textComposer.Q(-1415739350);
                // Title of the SIM; the generic label is shown when no SIM data is present
                z2.n_2 shown;
                // shown stays null only when there is no SIM data; that triggers the generic label
                // after p(false) closes the group.
                if (simPhoneStateData == null) {
                    shown = null;
                } else {
                    boolean multiSim = ((SimDetailUiState) uiState.getValue()).multiSimDevice;
                    boolean simMissing = ((SimDetailUiState) uiState.getValue()).simMissing;
                    Context context = (Context) this.second;
                    M2.i_2.f(context, "context");
                    String label = simPhoneStateData.displayName;
                    // An empty display name is replaced by a string resource before any
                    // formatting.
                    if (label.length() == 0) {
                        label = context.getString(2131624218);
                        M2.i_2.e(label, "getString(...)");
                    }
                    // On a multi-SIM device, a missing SIM uses one format and a present SIM
                    // another that also includes slotIndex. A single-SIM device shows the label as
                    // is.
                    if (multiSim && simMissing) {
                        label = context.getString(2131624219, label);
                        M2.i_2.e(label, "getString(...)");
                    } else if (multiSim) {
                        label = context.getString(2131624220, label, Integer.valueOf(simPhoneStateData.slotIndex));
                        M2.i_2.e(label, "getString(...)");
                    }
                    m3.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                    shown = unit;
                }
                textComposer.p(false);
                if (shown == null) {
                    m3.b(S1.v_2.Z(2131624218, textComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
