/*
 * Keeps the two navigation callbacks, the view model and the call flags of one SettingsScreen
 * call. Invoking it with a composer then repeats that exact call when the screen's scope
 * recomposes.
 */
package settingsui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.keepalive.compose.SettingsUi;
import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsUi.SettingsScreen: replays it with the captured callbacks and view model.
 */
public final class SettingsScreenBlock implements Function2 {
    public final Function0 onNavigateBack;
    public final Function0 onNavigateToLogViewer;
    public final SettingsViewModel viewModel;
    public final int changed;

    public SettingsScreenBlock(Function0 onNavigateBack, Function0 onNavigateToLogViewer, SettingsViewModel viewModel, int changed) {
        this.onNavigateBack = onNavigateBack;
        this.onNavigateToLogViewer = onNavigateToLogViewer;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Sets the lowest changed bit so the replay runs as a forced call. The captured flags are
        // used, and the flags passed to invoke are ignored.
        SettingsUi.SettingsScreen(this.onNavigateBack, this.onNavigateToLogViewer, this.viewModel, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
