package settingsui;

import Q.MutableState;

import V2.z_2;

import Y2.O_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

import app.keepalive.AppLogger;
import app.keepalive.PermissionChecker;

public final class ExactWakeToggle implements L2.c_2 {
    public final c.g_2 permissionLauncher;
    public final SettingsViewModel viewModel;

    public ExactWakeToggle(SettingsViewModel viewModel, c.g_2 permissionLauncher, MutableState<SettingsUiState> mutableState) {
        this.viewModel = viewModel;
        this.permissionLauncher = permissionLauncher;
        this.uiState$delegate = mutableState;
    }

    public final MutableState<SettingsUiState> uiState$delegate;

    @Override
    public final Object invoke(final Object obj) {
        boolean enabled = (Boolean) obj;
        SettingsViewModel viewModel = this.viewModel;
        viewModel.settingsStore.prefs.edit().putBoolean("exact_wake_enabled", enabled).apply();
        // Retry until the new state is swapped in atomically
        O_2 stateFlow;
        Object current;
        // Mask 503 is 511 minus 8, so only exactWakeEnabled takes the new value; every other field
        // is kept from current.
        do {
            stateFlow = viewModel.uiStateFlow;
        } while (!stateFlow.i(current = stateFlow.getValue(),
                SettingsUiState.copy((SettingsUiState) current, false, false, 0, enabled, false, false, 0, null, null, 503)));
        AppLogger.info("SettingsVM", "exact wake-up ".concat(enabled ? "enabled" : "disabled"));
        z_2.r(androidx.lifecycle.O_2.i(viewModel), null, null, new SettingsFlowCollector(viewModel, null), 3);
        // Only enabling without the exact-alarm grant opens a system screen; disabling never asks.
        if (enabled && !((SettingsUiState) uiState$delegate.getValue()).exactAlarmGranted) {
            PermissionChecker permissionChecker = viewModel.permissionChecker;
            Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
            Context context = permissionChecker.context;
            // The package URI limits the request to this app's own entry.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // Fall back to another settings screen when nothing handles the request
            Intent launchIntent = intent.resolveActivity(context.getPackageManager()) == null ? permissionChecker.fallbackSettingsIntent() : intent;
            this.permissionLauncher.I(launchIntent);
        }
        return z2.Unit.INSTANCE;
    }
}
