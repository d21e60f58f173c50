package keepalive.scheduler;

import app.keepalive.components.CommonComponents;
import app.keepalive.widgets.IconButtons;

import p0.e_2;

/**
 * Mode 0 renders a LabeledIconButton and mode 1 an EditableField. action, content and extra change
 * type with the mode, so the casts in e() hold only for the constructor that set that mode.
 */
public final class ActionSectionLambda implements L2.e_2 {
    public final int mode;
    public final Object action;
    public final Object content;
    public final boolean enabled;
    public final String text;
    public final Object extra;
    public final int changed;

    public ActionSectionLambda(L2.a action, c0.q_2 modifier, boolean enabled, String text, e_2 icon, int changed) {
        this.mode = 0;
        this.action = action;
        this.content = modifier;
        this.enabled = enabled;
        this.text = text;
        this.extra = icon;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Q.m_2 composer = (Q.m_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = Q.d_2.W(this.changed | 1);
                e_2 icon = (e_2) this.extra;
                IconButtons.LabeledIconButton((L2.a) this.action, (c0.q_2) this.content, this.enabled, this.text, icon, composer, updatedFlags);
                return z2.n_2.a;
            default:
                Q.m_2 composer2 = (Q.m_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = Q.d_2.W(this.changed | 1);
                // In mode 1, action holds the second string and extra the third, matching the
                // field order of the mode 1 constructor.
                CommonComponents.EditableField(this.text, (String) this.action, this.enabled, (L2.c_2) this.content, (String) this.extra, composer2, updatedFlags2);
                return z2.n_2.a;
        }
    }

    public ActionSectionLambda(String text, String secondText, boolean enabled, L2.c_2 callback, String thirdText, int changed) {
        this.mode = 1;
        this.text = text;
        this.action = secondText;
        this.enabled = enabled;
        this.content = callback;
        this.extra = thirdText;
        this.changed = changed;
    }
}
