package app.logs;

import A2.A_2;

import L2.e_2;

import M2.i_2;

import N.N1_2;
import N.U3;
import N.V3;
import N.m3;

import Q.U0_2;
import Q.m_2;
import Q.q_2;

import android.content.Context;

import app.icon.ContentCopyIcon;

import z2.n_2;

/**
 * One class serves five composable bodies; querySale picks which one, and every value of 4 or more
 * takes the default branch.
 */
public final class ActionLambda implements e_2 {
    public final int querySale;
    public final Context context;

    public ActionLambda(final Context context_, final int querySale_) {
        this.querySale = querySale_;
        this.context = context_;
    }

    @Override
    public final Object e(final Object p1, final Object p2) {
        // Every branch returns this same unit value, whether or not it emits content.
        final n_2 unit = n_2.a;
        switch (querySale) {
            case 0: {
                final m_2 composer = (m_2) p1;
                // When the low two bits of p2 equal 2 and x() returns true, L() runs instead of
                // emitting anything. Each branch repeats this check.
                if ((((Number) p2).intValue() & 0x3) == 2 && ((q_2) composer).x()) {
                    ((q_2) composer).L();
                } else {
                    final String string = context.getString(2131624030);
                    i_2.e(string, "getString(...)");
                    // Only this branch reads a style, from V3.a. The style is argument 16, so bit
                    // 16 is cleared in the last argument: 65534 here against 131070 (0x1FFFE) in
                    // branches 3 and default.
                    final U0_2 localTextStyle = V3.a;
                    m3.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((U3) ((q_2) composer).k(localTextStyle)).g, composer, 0, 0, 65534);
                }
                return unit;
            }
            case 1: {
                final m_2 composer = (m_2) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && ((q_2) composer).x()) {
                    ((q_2) composer).L();
                } else {
                    // Unlike branch 2, this passes 0 as the flags argument and takes its image
                    // from A_2.J().
                    N1_2.a(A_2.J(), context.getString(2131624088), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 2: {
                final m_2 composer = (m_2) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && ((q_2) composer).x()) {
                    ((q_2) composer).L();
                } else {
                    // The static ContentCopyIcon.icon goes with flags 0x6 here, where branch 1
                    // passes 0.
                    N1_2.a(ContentCopyIcon.icon, context.getString(2131624024), null, 0L, composer, 0x6, 12);
                }
                return unit;
            }
            case 3: {
                final m_2 composer = (m_2) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && ((q_2) composer).x()) {
                    ((q_2) composer).L();
                } else {
                    final String string1 = context.getString(2131624028);
                    i_2.e(string1, "getString(...)");
                    m3.b(string1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                final m_2 composer = (m_2) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && ((q_2) composer).x()) {
                    ((q_2) composer).L();
                } else {
                    final String string = context.getString(2131624029);
                    i_2.e(string, "getString(...)");
                    m3.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
