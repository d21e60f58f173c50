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
    public final Function0 onSendSms;
    public final Function0 onReadPhoneState;
    public final Function0 onNotifications;
    public final Function0 onBattery;
    public final Function0 onUnusedRestrictions;
    public final int flags;

    /**
     * The five actions are forwarded in order onSendSms to onUnusedRestrictions, so swapping arguments here swaps which
     * callback fires.
     */
    public SimSettingsContent(DashboardUiState state, Function0 onSendSms, Function0 onReadPhoneState, Function0 onNotifications, Function0 onBattery, Function0 onUnusedRestrictions, int flags) {
        this.state = state;
        this.onSendSms = onSendSms;
        this.onReadPhoneState = onReadPhoneState;
        this.onNotifications = onNotifications;
        this.onBattery = onBattery;
        this.onUnusedRestrictions = onUnusedRestrictions;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The second argument is only unboxed and throws on null. flags gets its lowest bit set
        // before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CollectKt.renderSetupCard(this.state, this.onSendSms, this.onReadPhoneState, this.onNotifications, this.onBattery, this.onUnusedRestrictions, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
