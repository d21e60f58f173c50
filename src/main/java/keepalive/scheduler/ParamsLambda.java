package keepalive.scheduler;

import app.keepalive.components.OptionPickers;

import java.util.List;

/**
 * Captures every OptionPicker argument and replays them on each call. Only flags is ORed with 1
 * and passed through W; extra goes through as the last argument, and the changed argument from the
 * caller is ignored.
 */
public final class ParamsLambda implements L2.e_2 {
    public final List items;
    public final int flags;
    public final int extra;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final L2.c_2 onSelect;
    public final String hint;
    public final L2.e_2 action;
    public final boolean dismissible;
    public final String label;
    public final c0.q_2 modifier;

    public ParamsLambda(String title, String subtitle, List items, boolean enabled, L2.c_2 onSelect, String hint, L2.e_2 action, boolean dismissible, String label, c0.q_2 modifier, int flags, int extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.hint = hint;
        this.action = action;
        this.dismissible = dismissible;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object e(Object composerArg, Object flags) {
        Q.m_2 composer = (Q.m_2) composerArg;
        ((Integer) flags).getClass();
        int updatedFlags = Q.d_2.W(this.flags | 1);
        List items = this.items;
        c0.q_2 modifier = this.modifier;
        int extra = this.extra;
        OptionPickers.OptionPicker(this.title, this.subtitle, items, this.enabled, this.onSelect, this.hint, this.action, this.dismissible, this.label, modifier, composer, updatedFlags, extra);
        return z2.n_2.a;
    }
}
