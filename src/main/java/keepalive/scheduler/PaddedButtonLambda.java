package keepalive.scheduler;

import N.i0_2;
import N.k0_2;
import N.r2_2;

import Q.U0_2;
import Q.j0_2;

import androidx.compose.foundation.layout.FillElement;

import y.K;
import y.O_2;
import y.P_2;
import y.Q_2;

/**
 * Full-width row padded 16 horizontally and 12 vertically, holding one button for action and one
 * for label. Each button has weight 1, so the two split the width evenly.
 */
public final class PaddedButtonLambda implements L2.e_2 {
    public final L2.a action;
    public final boolean enabled;
    public final L2.a label;

    public PaddedButtonLambda(L2.a action, L2.a label, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        Q.m_2 composer = (Q.m_2) composerArg;
        Q.q_2 composerImpl;
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Q.q_2) composer).x()) {
            composerImpl.L();
        } else {
            // Padded row holding two buttons that share the width equally
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            float horizontalPadding = 16;
            float verticalPadding = 12;
            c0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(fillElement, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            y.b_2 arrangement = y.k_2.a;
            // The gap between the buttons reuses verticalPadding, so changing the vertical padding
            // changes the gap as well.
            P_2 measurePolicy = O_2.a(new y.h_2(verticalPadding), c0.b_2.m, composer, 6);
            Q.q_2 rowComposer = (Q.q_2) composer;
            int compositeKey = rowComposer.P;
            j0_2 localMap = rowComposer.m();
            c0.q_2 materializedModifier = c0.a.d(composer, paddedModifier);
            A0.j.a_2.getClass();
            A0.n_2 nodeFactory = A0.i_2.b;
            // U() opens the row node, which is created through l(nodeFactory) or reused through
            // d0() depending on O. The final p(true) closes it, so every step in between must keep
            // its order.
            rowComposer.U();
            if (rowComposer.O) {
                rowComposer.l(nodeFactory);
            } else {
                rowComposer.d0();
            }
            Q.d_2.S(A0.i_2.e, composer, measurePolicy);
            Q.d_2.S(A0.i_2.d, composer, localMap);
            A0.h_2 setCompositeKey = A0.i_2.f;
            // compositeKey is written only when O is set or the stored value differs from it.
            if (rowComposer.O || !M2.i_2.a(rowComposer.G(), compositeKey)) {
                A0.E_2.m(compositeKey, rowComposer, compositeKey, setCompositeKey);
            }
            Q.d_2.S(A0.i_2.c, composer, materializedModifier);
            c0.q_2 firstWeight = Q_2.a(1.0F);
            Y.a firstContent = ButtonContents.primary;
            r2_2.h(this.action, firstWeight, false, null, null, null, null, null, null, firstContent, composer, 805306368, 508);
            N.z_2 buttonColors;
            // These colors apply only to the second button. When disabled, the container uses the
            // scheme's q at 12% alpha and the content uses it at 38%, and the other two colors
            // stay unspecified. Each branch needs its own Q() key.
            if (this.enabled) {
                rowComposer.Q(-568578582);
                K defaults = N.A_2.a;
                U0_2 localColorScheme = k0_2.a_2;
                buttonColors = N.A_2.a((i0_2) ((Q.q_2) composer).k(localColorScheme));
                rowComposer.p(false);
            } else {
                rowComposer.Q(-568482110);
                K defaults = N.A_2.a;
                U0_2 localColorScheme = k0_2.a_2;
                Q.q_2 colorComposer = (Q.q_2) composer;
                long containerColor = j0.v_2.b(0.12F, ((i0_2) colorComposer.k(localColorScheme)).q);
                long contentColor = j0.v_2.b(0.38F, ((i0_2) colorComposer.k(localColorScheme)).q);
                long unspecified = j0.v_2.g;
                buttonColors = N.A_2.a((i0_2) rowComposer.k(localColorScheme)).a(containerColor, contentColor, unspecified, unspecified);
                rowComposer.p(false);
            }
            c0.q_2 secondWeight = Q_2.a(1.0F);
            Y.a secondContent = ButtonContents.secondary;
            r2_2.b(this.label, secondWeight, false, null, buttonColors, null, null, null, null, secondContent, composer, 805306368, 492);
            rowComposer.p(true);
        }
        return z2.n_2.a;
    }
}
