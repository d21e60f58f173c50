package settingsui;

import Q.MutableState;

import V2.z_2;

import Y2.O_2;

import android.app.Activity;
import android.content.Context;

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

public final class StickyNotificationToggle implements L2.c_2 {
    public final Context context;
    public final c.g_2 permissionLauncher;
    public final SettingsViewModel viewModel;

    public StickyNotificationToggle(SettingsViewModel viewModel, Context context, MutableState<SettingsUiState> mutableState, c.g_2 permissionLauncher) {
        this.viewModel = viewModel;
        this.context = context;
        this.uiState$delegate = mutableState;
        this.permissionLauncher = permissionLauncher;
    }

    public final MutableState<SettingsUiState> uiState$delegate;

    @Override
    public final Object invoke(final Object obj) {
        boolean nowEnabled = (Boolean) obj;
        SettingsViewModel viewModel = this.viewModel;
        // The preference is written before the in-memory state is swapped; apply() writes it
        // asynchronously.
        viewModel.settingsStore.prefs.edit().putBoolean("show_sticky_notification", nowEnabled).apply();
        // Retry until the new state is swapped in atomically
        O_2 stateFlow;
        Object current;
        // Mask 510 sets every bit except 1, so only showStickyNotification takes nowEnabled; the
        // other false/0/null arguments are ignored.
        do {
            stateFlow = viewModel.uiStateFlow;
        } while (!stateFlow.i(current = stateFlow.getValue(),
                SettingsUiState.copy((SettingsUiState) current, nowEnabled, false, 0, false, false, false, 0, null, null, 510)));
        B1.a scope = androidx.lifecycle.O_2.i(viewModel);
        Activity activity = null;
        z_2.r(scope, null, null, new SettingsDeviceRefresh(viewModel, null), 3);
        // The grant check reads the composable's state, not the flow just updated. A permission is
        // asked for only when enabling, and a context that is not an Activity skips the request
        // silently.
        if (nowEnabled && !((SettingsUiState) uiState$delegate.getValue()).notificationsGranted) {
            Context context = this.context;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                viewModel.permissionChecker.requestPermission(activity, "android.permission.POST_NOTIFICATIONS", this.permissionLauncher);
            }
        }
        return z2.Unit.INSTANCE;
    }
}
