package app.keepalive.ui;

import app.keepalive.compose.CollectKt;

/**
 * Content for text field.
 */
public final class TextFieldContent implements L2.e_2 {
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final L2.a onClick;
    public final int flags;
    public final int extraFlags;

    public TextFieldContent(String str, boolean z, boolean z2, L2.a action, int i, int i2) {
        this.text = str;
        this.enabled = z;
        this.readOnly = z2;
        this.onClick = action;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Q.m_2 composer = (Q.m_2) obj;
        ((Integer) obj2).getClass();
        // flags gets its lowest bit set before Q.d_2.W, while extraFlags is passed through
        // unchanged. getClass throws only when the second argument is null.
        int updateChangedFlags = Q.d_2.W(this.flags | 1);
        CollectKt.renderTextField(this.text, this.enabled, this.readOnly, this.onClick, composer, updateChangedFlags, this.extraFlags);
        return z2.n_2.a;
    }
}
