package keepalive.scheduler;

import N.i0_2;
import N.k0_2;
import N.m3;

import Q.U0_2;

/**
 * Mode 0 draws the text in the color scheme's w color. Mode 1 and every other value draw it the
 * same way with color 0L.
 */
public final class TextLambda implements L2.e_2 {
    public final int mode;
    public final String text;

    public TextLambda(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Q.m_2 composer = (Q.m_2) composerArg;
                Q.q_2 composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Q.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    U0_2 localColorScheme = k0_2.a_2;
                    long color = ((i0_2) ((Q.q_2) composer).k(localColorScheme)).w;
                    // 131066 differs from 131070 only in bit 2 (value 4). That bit lines up with
                    // the third argument, the color, which is the only argument set here.
                    m3.b(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return z2.n_2.a;
            }
            case 1: {
                Q.m_2 composer = (Q.m_2) composerArg;
                Q.q_2 composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Q.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    m3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return z2.n_2.a;
            }
            default: {
                Q.m_2 composer = (Q.m_2) composerArg;
                Q.q_2 composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Q.q_2) composer).x()) {
                    composerImpl.L();
                } else {
                    m3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return z2.n_2.a;
            }
        }
    }
}
