package keepalive.scheduler;

import app.keepalive.components.DialogButtons;

/**
 * Renders a ButtonPair from the two actions and the enabled flag. flags is ORed with 1 and passed
 * through W; the changed argument from the caller is ignored.
 */
public final class SectionLambda implements L2.e_2 {
    public final L2.a primaryAction;
    public final L2.a secondaryAction;
    public final int flags;
    public final boolean enabled;

    public SectionLambda(L2.a primaryAction, L2.a secondaryAction, boolean enabled, int flags) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerArg, Object flags) {
        Q.m_2 composer = (Q.m_2) composerArg;
        ((Integer) flags).intValue();
        int updatedFlags = Q.d_2.W(this.flags | 1);
        DialogButtons.ButtonPair(this.primaryAction, this.secondaryAction, this.enabled, composer, updatedFlags);
        return z2.n_2.a;
    }
}
