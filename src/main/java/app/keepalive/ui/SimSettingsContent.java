package app.keepalive.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.keepalive.compose.CollectKt;

/**
 * Content for sim settings.
 */
public final class SimSettingsContent implements Function2 {
    public final DashboardUiState state;
    public final Function0 onA;
    public final Function0 onB;
    public final Function0 onC;
    public final Function0 onD;
    public final Function0 onE;
    public final int flags;

    /**
     * The five actions are forwarded in order onA to onE, so swapping arguments here swaps which
     * callback fires.
     */
    public SimSettingsContent(DashboardUiState uiState, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, int i) {
        this.state = uiState;
        this.onA = action;
        this.onB = action2;
        this.onC = action3;
        this.onD = action4;
        this.onE = action5;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed and throws on null. flags gets its lowest bit set
        // before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CollectKt.renderSetupCard(this.state, this.onA, this.onB, this.onC, this.onD, this.onE, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
