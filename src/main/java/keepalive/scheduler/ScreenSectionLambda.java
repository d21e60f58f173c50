package keepalive.scheduler;

import app.keepalive.components.ActionRows;

import p0.e_2;

/**
 * Captures ActionRow arguments and replays them on every call. Only flags is ORed with 1 and
 * passed through W; extra is passed unchanged as the last argument.
 */
public final class ScreenSectionLambda implements L2.e_2 {
    public final e_2 state;
    public final int flags;
    public final int extra;
    public final String label;
    public final L2.a action;
    public final String text;

    public ScreenSectionLambda(String label, L2.a action, e_2 state, String text, int flags, int extra) {
        this.label = label;
        this.action = action;
        this.state = state;
        this.text = text;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        Q.m_2 composer = (Q.m_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = Q.d_2.W(this.flags | 1);
        int extra = this.extra;
        String text = this.text;
        ActionRows.ActionRow(this.label, this.action, this.state, text, composer, updatedFlags, extra);
        return z2.n_2.a;
    }
}
