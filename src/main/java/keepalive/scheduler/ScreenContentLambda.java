package keepalive.scheduler;

import app.keepalive.components.CommonComponents;
import app.keepalive.widgets.SectionCards;

/**
 * Content lambda with two shapes: the String constructor sets mode 0 and renders an InfoLine, the
 * lambda constructor sets mode 1 and renders a SectionCard. content and action hold different
 * types in each mode, so every constructor must stay paired with its own switch branch.
 */
public final class ScreenContentLambda implements L2.e_2 {
    public final int mode;
    public final int intArg;
    public final int flags;
    public final Object content;
    public final Object action;
    public final int changed;

    public ScreenContentLambda(int intArg, int flags, L2.e_2 composeLambda, L2.a action, int changed) {
        this.mode = 1;
        this.intArg = intArg;
        this.flags = flags;
        this.content = composeLambda;
        this.action = action;
        this.changed = changed;
    }

    public ScreenContentLambda(String firstText, String secondText, int intArg, int flags, int changed) {
        this.mode = 0;
        this.content = firstText;
        this.action = secondText;
        this.intArg = intArg;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedCount) {
        switch (this.mode) {
            case 0:
                Q.m_2 composer = (Q.m_2) composerArg;
                ((Integer) changedCount).getClass();
                // Mode 0 ORs 1 into flags, but mode 1 ORs it into changed, so the field passed
                // through W differs by branch.
                int updatedFlags = Q.d_2.W(this.flags | 1);
                int value = this.intArg;
                CommonComponents.InfoLine((String) this.content, (String) this.action, value, composer, updatedFlags, this.changed);
                return z2.n_2.a;
            default:
                Q.m_2 composer2 = (Q.m_2) composerArg;
                ((Integer) changedCount).intValue();
                int updatedFlags2 = Q.d_2.W(this.changed | 1);
                SectionCards.SectionCard(this.intArg, this.flags, (L2.e_2) this.content, (L2.a) this.action, composer2, updatedFlags2);
                return z2.n_2.a;
        }
    }
}
