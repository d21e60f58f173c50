package settingsui;

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks of the settings launchers: kind 0 gets the ActivityResult of the exact-alarm
 * settings screen, kind 1 the Boolean of the notification permission request. Both re-read the
 * grants; the result itself is not needed.
 */
public final class GrantsRefreshOnResult implements Function1 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public GrantsRefreshOnResult(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
