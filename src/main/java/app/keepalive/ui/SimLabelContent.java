package app.keepalive.ui;

import J0.K;

import N.U3;
import N.V3;
import N.m3;

import Q.U0_2;
import Q.j0_2;

import y.O_2;
import y.P_2;

/**
 * Draws a column with a heading resource, then a row with the title formatted into a second
 * resource followed by a third resource, both in the given color.
 */
public final class SimLabelContent implements L2.e_2 {
    public final String title;
    public final long color;

    public SimLabelContent(String title, long color) {
        this.title = title;
        this.color = color;
    }

    @Override
    public final Object e(Object composerArg, Object changed) {
        Q.m_2 composer = (Q.m_2) composerArg;
        int flags = ((Number) changed).intValue();
        // Recomposition is skipped only when (flags & 3) == 2 and composer.x() is true. Otherwise
        // the whole layout is emitted.
        if ((flags & 3) == 2 && ((Q.q_2) composer).x()) {
            ((Q.q_2) composer).L();
        } else {
            c0.n_2 modifier = c0.n_2.a;
            y.t_2 columnPolicy = y.s_2.a(y.k_2.c, c0.b_2.p, composer, 0);
            Q.q_2 composer2 = (Q.q_2) composer;
            int keyHash = composer2.P;
            j0_2 map = composer2.m();
            c0.q_2 materialized = c0.a.d(composer, modifier);
            A0.j.a_2.getClass();
            A0.n_2 got = A0.i_2.b;
            composer2.U();
            // A node is created on first insertion and reused afterwards. The column opened here
            // and the row opened below are each matched by one of the two p(true) calls at the
            // end.
            if (composer2.O) {
                composer2.l(got);
            } else {
                composer2.d0();
            }
            A0.h_2 got2 = A0.i_2.e;
            Q.d_2.S(got2, composer, columnPolicy);
            A0.h_2 got3 = A0.i_2.d;
            Q.d_2.S(got3, composer, map);
            A0.h_2 got4 = A0.i_2.f;
            // The key hash is written when inserting, or when the stored value differs from
            // keyHash.
            if (composer2.O || !M2.i_2.a(composer2.G(), keyHash)) {
                A0.E_2.m(keyHash, composer2, keyHash, got4);
            }
            A0.h_2 got5 = A0.i_2.c;
            Q.d_2.S(got5, composer, materialized);
            String text1 = S1.v_2.Z(2131623969, composer);
            m3.b(text1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
            c0.h_2 alignment = c0.b_2.n;
            P_2 rowPolicy = O_2.a(y.k_2.a, alignment, composer, 48);
            int keyHash2 = composer2.P;
            j0_2 map2 = composer2.m();
            c0.q_2 materialized2 = c0.a.d(composer, modifier);
            composer2.U();
            if (composer2.O) {
                composer2.l(got);
            } else {
                composer2.d0();
            }
            Q.d_2.S(got2, composer, rowPolicy);
            Q.d_2.S(got3, composer, map2);
            if (composer2.O || !M2.i_2.a(composer2.G(), keyHash2)) {
                A0.E_2.m(keyHash2, composer2, keyHash2, got4);
            }
            Q.d_2.S(got5, composer, materialized2);
            // The title is substituted into a formatted string resource.
            String text2 = S1.v_2.a0(2131623970, new Object[]{this.title}, composer);
            U0_2 typography = V3.a;
            long color = this.color;
            composer2 = (Q.q_2) composer;
            K style = ((U3) composer2.k(typography)).o;
            m3.b(text2, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            y.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 4));
            // Both row texts use the same color and typography style.
            long color2 = color;
            String text3 = S1.v_2.Z(2131623968, composer);
            m3.b(text3, null, color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (((U3) composer2.k(typography)).o), composer, 0, 0, 65530);
            composer2.Q(118332737);
            composer2.p(false);
            composer2.p(true);
            composer2.p(true);
        }
        z2.n_2 unit = z2.n_2.a;
        return unit;
    }
}
