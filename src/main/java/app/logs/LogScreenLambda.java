package app.logs;

import A0.E_2;
import A0.h_2;
import A0.n_2;

import B0.v0_2;

import L2.f_2;

import M2.i_2;

import N.E2_2;
import N.F2_2;
import N.f3;
import N.i2_2;

import Q.U0_2;
import Q.Z_2;
import Q.j0_2;
import Q.l_2;
import Q.m_2;
import Q.q_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.ui.LogListLambda;
import app.ui.StateSetterLambda;

import java.util.List;

import t.y0_2;

import y.J_2;
import y.k_2;
import y.o_2;
import y.s_2;
import y.t_2;

import y0.D_2;

public final class LogScreenLambda implements f_2 {
    public final y0_2 scrollState;
    public final Z_2 textState;
    public final Context context;
    public final List logLines;
    public final v0_2 onCopy;

    public LogScreenLambda(
        final y0_2 scrollState_,
        final Z_2 mutableState,
        final Context context_,
        final List logLines_,
        final v0_2 onCopy_
    ) {
        this.scrollState = scrollState_;
        this.textState = mutableState;
        this.context = context_;
        this.logLines = logLines_;
        this.onCopy = onCopy_;
    }

    @Override
    public final Object d(final Object p1, final Object p2, final Object o) {
        final J_2 padding = (J_2) p1;
        final m_2 composer = (m_2) p2;
        int intValue = ((Number) o).intValue();
        i_2.f(padding, "padding");
        // If neither bit of 0x6 is set, bit 4 or bit 2 is filled in from f(padding) before the
        // 0x13 skip test.
        if ((intValue & 0x6) == 0x0) {
            if (((q_2) composer).f(padding)) {
                intValue |= 4;
            } else {
                intValue |= 2;
            }
        }
        if ((intValue & 0x13) == 0x12 && ((q_2) composer).x()) {
            ((q_2) composer).L();
        } else {
            final FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The padding received as p1 is applied on top of fill-max-size, so the box content
            // stays clear of it.
            final c0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, padding);
            final D_2 boxPolicy = o_2.e(c0.b_2.d, false);
            final q_2 composerImpl = (q_2) composer;
            final int hash = composerImpl.P;
            final j0_2 locals = composerImpl.m();
            final c0.q_2 materializeModifier = c0.a.d(composer, paddedModifier);
            final n_2 factory = A0.i_2.b;
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(factory);
            }
            else {
                composerImpl.d0();
            }
            final h_2 setPolicy = A0.i_2.e;
            Q.d_2.S(setPolicy, composer, boxPolicy);
            final h_2 setLocals = A0.i_2.d;
            Q.d_2.S(setLocals, composer, locals);
            final h_2 setHash = A0.i_2.f;
            if (composerImpl.O || !i_2.a(composerImpl.G(), hash)) {
                E_2.m(hash, composerImpl, hash, setHash);
            }
            final h_2 setModifier = A0.i_2.c;
            Q.d_2.S(setModifier, composer, materializeModifier);
            final androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            // A further 16 of padding goes inside, and the scroll modifier wraps that padded area,
            // so scrolling covers the whole column.
            final c0.q_2 innerPadding = androidx.compose.foundation.layout.b_2.g(fillMaxSize, 16);
            final y0_2 scrollState = this.scrollState;
            final c0.q_2 scrollModifier = i0.j.v(innerPadding, scrollState);
            final y.b_2 arrangement = k_2.a;
            // Column children are spaced 8 apart.
            final t_2 columnPolicy = s_2.a(new y.h_2(8), c0.b_2.p, composer, 6);
            final int columnHash = composerImpl.P;
            final j0_2 columnLocals = composerImpl.m();
            final c0.q_2 materializeModifier2 = c0.a.d(composer, scrollModifier);
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(factory);
            }
            else {
                composerImpl.d0();
            }
            Q.d_2.S(setPolicy, composer, columnPolicy);
            Q.d_2.S(setLocals, composer, columnLocals);
            if (composerImpl.O || !i_2.a(composerImpl.G(), columnHash)) {
                E_2.m(columnHash, composerImpl, columnHash, setHash);
            }
            Q.d_2.S(setModifier, composer, materializeModifier2);
            final Z_2 mutableState = this.textState;
            final String s = (String) mutableState.getValue();
            final FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            composerImpl.Q(-829456372);
            Object remembered = composerImpl.G();
            // This setter has no change keys: it is created once, when the slot holds l_2.a, and
            // then reused for textState.
            if (remembered == l_2.a) {
                remembered = new StateSetterLambda(1, mutableState);
                composerImpl.a0(remembered);
            }
            final L2.c_2 onValueChange = (L2.c_2) remembered;
            composerImpl.p(false);
            final Context context = this.context;
            // The text field's two labels come from ActionLambda modes 3 and 4; its value is read
            // from textState on each pass.
            i2_2.b(s, onValueChange, fillMaxWidth, false, false, null, Y.f_2.b(1180295134, new ActionLambda(context, 3), composer),
                    Y.f_2.b(-1285465825, new ActionLambda(context, 4), composer), null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, null, composer, 14156208, 12582912, 0, 8257336);
            final U0_2 localColors = F2_2.a;
            // The log list uses LogListLambda mode 1, with the same context and onCopy this lambda
            // was built with.
            f3.a(fillMaxWidth, ((E2_2) ((q_2) composer).k(localColors)).c, 0L, 0L, 1, 0.0F, null,
                    Y.f_2.b(-1505403523, new LogListLambda(this.logLines, context, this.onCopy, 1), composer), composer, 12607494, 108);
            composerImpl.p(true);
            // Placed between the two p(true) calls, so it belongs to the outer box rather than the
            // scrolling column, and is aligned with c0.b_2.i.
            i0.j.f(scrollState, boxScope.a(c0.b_2.i), composer, 0);
            composerImpl.p(true);
        }
        return z2.n_2.a;
    }
}
