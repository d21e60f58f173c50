package app.keepalive.ui;

/**
 * Supplies a SimLabelContent for the title slot and a mode 0 ComposeSlotContent for the action
 * slot. The action slot runs content when activated.
 */
public final class SimCardContent2 implements L2.e_2 {
    public final String displayName;
    public final long color;
    public final L2.a content;

    public SimCardContent2(String displayName, long color, L2.a content) {
        this.displayName = displayName;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object e(Object composerArg, Object changed) {
        Q.m_2 composer = (Q.m_2) composerArg;
        int flags = ((Number) changed).intValue();
        // Uses the same skip rule as the label: (flags & 3) == 2 and composer.x() is true.
        if ((flags & 3) == 2 && ((Q.q_2) composer).x()) {
            ((Q.q_2) composer).L();
        } else {
            SimLabelContent label = new SimLabelContent(this.displayName, this.color);
            ComposeSlotContent actions = new ComposeSlotContent(0, this.content);

            N.y_2.b(Y.f_2.b(1893974690, label, composer), null, null, Y.f_2.b(73178327, actions, composer), 0.0f, null, null, composer, 3078, 246);
        }
        z2.n_2 unit = z2.n_2.a;
        return unit;
    }
}
