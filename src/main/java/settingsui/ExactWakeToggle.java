/*
 * Turns the exact wake-up switch on or off. The new value is written to the view model's
 * preferences, swapped into its state flow, and followed by a launched ExactWakeRearmCoroutine.
 * When the switch goes on while the passed uiState shows no exact-alarm grant, the launcher sends
 * the user to the system's exact-alarm screen for this app, or to a fallback screen.
 */
package settingsui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

import app.keepalive.AppLogger;
import app.keepalive.PermissionChecker;

public final class ExactWakeToggle implements Function1 {
    public final ManagedActivityResultLauncher permissionLauncher;
    public final SettingsViewModel viewModel;

    public ExactWakeToggle(SettingsViewModel viewModel, ManagedActivityResultLauncher permissionLauncher, MutableState<SettingsUiState> uiState) {
        this.viewModel = viewModel;
        this.permissionLauncher = permissionLauncher;
        this.uiState = uiState;
    }

    public final MutableState<SettingsUiState> uiState;

    @Override
    public final Object invoke(final Object checked) {
        boolean enabled = (Boolean) checked;
        SettingsViewModel viewModel = this.viewModel;
        // apply() updates the preference in memory at once and writes to disk in the background,
        // so nothing here waits for storage.
        viewModel.settingsStore.prefs.edit().putBoolean("exact_wake_enabled", enabled).apply();
        // Retry until the new state is swapped in atomically
        MutableStateFlow stateFlow;
        Object current;
        // Mask 503 sets every bit except 8, so only exactWakeEnabled takes the argument. A failed
        // compareAndSet means another writer got in first, and the loop rebuilds the state from
        // the fresh value.
        do {
            stateFlow = viewModel.uiState;
        } while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                SettingsUiState.copy((SettingsUiState) current, false, false, 0, enabled, false, false, 0, null, null, 503)));
        AppLogger.info("SettingsVM", "exact wake-up ".concat(enabled ? "enabled" : "disabled"));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExactWakeRearmCoroutine(viewModel, null));
        // Turning the switch off never opens any settings screen.
        if (enabled && !uiState.getValue().exactAlarmGranted) {
            PermissionChecker permissionChecker = viewModel.permissionChecker;
            Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
            Context context = permissionChecker.context;
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // Fall back to another settings screen when nothing handles the request
            Intent launchIntent = intent.resolveActivity(context.getPackageManager()) == null ? permissionChecker.fallbackSettingsIntent() : intent;
            this.permissionLauncher.launch(launchIntent);
        }
        return Unit.INSTANCE;
    }
}
