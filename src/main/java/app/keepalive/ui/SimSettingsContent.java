package app.keepalive.ui;

import app.keepalive.compose.CollectKt;

/**
 * Content for sim settings.
 */
public final class SimSettingsContent implements L2.e_2 {
    public final DashboardUiState state;
    public final L2.a onA;
    public final L2.a onB;
    public final L2.a onC;
    public final L2.a onD;
    public final L2.a onE;
    public final int flags;

    /**
     * The five actions are forwarded in order onA to onE, so swapping arguments here swaps which
     * callback fires.
     */
    public SimSettingsContent(DashboardUiState uiState, L2.a action, L2.a action2, L2.a action3, L2.a action4, L2.a action5, int i) {
        this.state = uiState;
        this.onA = action;
        this.onB = action2;
        this.onC = action3;
        this.onD = action4;
        this.onE = action5;
        this.flags = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Q.m_2 composer = (Q.m_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed and throws on null. flags gets its lowest bit set
        // before Q.d_2.W.
        int updateChangedFlags = Q.d_2.W(this.flags | 1);
        CollectKt.renderSimSettings(this.state, this.onA, this.onB, this.onC, this.onD, this.onE, composer, updateChangedFlags);
        return z2.n_2.a;
    }
}
