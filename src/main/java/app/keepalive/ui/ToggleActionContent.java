package app.keepalive.ui;

import app.keepalive.compose.CollectKt;

/**
 * Content for toggle action.
 */
public final class ToggleActionContent implements L2.e_2 {
    public final boolean enabled;
    public final L2.a onClick;
    public final int flags;

    public ToggleActionContent(boolean z, L2.a action, int i) {
        this.enabled = z;
        this.onClick = action;
        this.flags = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Q.m_2 composer = (Q.m_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed, so null or a non-Integer throws. flags gets its
        // lowest bit set before Q.d_2.W.
        int updateChangedFlags = Q.d_2.W(this.flags | 1);
        CollectKt.renderToggleAction(this.enabled, this.onClick, composer, updateChangedFlags);
        return z2.n_2.a;
    }
}
