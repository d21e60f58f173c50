package app.keepalive.ui;

import N.n1_2;
import N.o1_2;
import N.r2_2;

// Composable slot lambdas: mode 0 draws the top app bar action button, any other mode the date
// picker inside a DatePickerDialog.
public final class ComposeSlotContent implements L2.f_2 {
    public final int mode;
    public final Object data;

    public ComposeSlotContent(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    /**
     * Mode 0 expects data to be an L2.a, and every other mode expects an o1_2. A mismatched type
     * throws ClassCastException during composition.
     */
    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        switch (mode) {
            case 0: {
                Q.m_2 composer2 = (Q.m_2) composer;
                int mask = ((Number) changed).intValue();
                // Skipped only when (mask & 0x11) == 16 and composer.x() is true. Otherwise the
                // button is drawn.
                if ((mask & 0x11) != 16 || !((Q.q_2) composer2).x()) {
                    Y.a icon = SettingsIconHolder.settingsIconContent;
                    r2_2.g((L2.a) data, null, false, null, null, icon, composer2, 196608, 30);
                } else {
                    ((Q.q_2) composer2).L();
                }
                return z2.n_2.a;
            }
            // Every mode other than 0 lands here, not only 1.
            default: {
                Q.m_2 composer2 = (Q.m_2) composer;
                int mask = ((Number) changed).intValue();
                if ((mask & 0x11) != 16 || !((Q.q_2) composer2).x()) {
                    n1_2.b((o1_2) data, null, null, null, null, false, null, composer2, 196608);
                } else {
                    ((Q.q_2) composer2).L();
                }
                return z2.n_2.a;
            }
        }
    }
}
