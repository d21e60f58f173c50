package app.keepalive.ui;

import app.keepalive.ui.components.Actions;
import app.keepalive.compose.CollectKt;

/**
 * Content for sim or action composition.
 */
public final class SimOrActionContent implements L2.e_2 {
    public final int mode;
    public final Object arg;
    public final int flags;

    /**
     * The parameter order is flags, mode, arg, which is not the field order.
     */
    public SimOrActionContent(int i, int i2, Object obj) {
        this.mode = i2;
        this.arg = obj;
        this.flags = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Mode 0 requires arg to be a SimCardStub. Every other mode requires an L2.a, otherwise
        // the cast throws.
        switch (mode) {
            case 0:
                Q.m_2 composer = (Q.m_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = Q.d_2.W(this.flags | 1);
                CollectKt.renderSimStub((SimCardStub) arg, composer, updateChangedFlags);
                return z2.n_2.a;
            default:
                Q.m_2 composer2 = (Q.m_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = Q.d_2.W(this.flags | 1);
                Actions.renderAction((L2.a) arg, composer2, updateChangedFlags2);
                return z2.n_2.a;
        }
    }
}
