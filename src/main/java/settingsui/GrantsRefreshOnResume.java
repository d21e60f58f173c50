package settingsui;

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs on ON_RESUME of the settings screen: re-reads the grants the user may have changed outside
 * the app.
 */
public final class GrantsRefreshOnResume implements Function0 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public GrantsRefreshOnResume(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
