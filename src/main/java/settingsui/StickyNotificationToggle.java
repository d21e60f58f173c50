/*
 * Turns the sticky notification on or off. The value is written to the view model's preferences
 * under show_sticky_notification, swapped into its state flow, and a
 * StickyNotificationReconcileCoroutine is launched in the view model's scope. When the switch goes
 * on while the passed uiState shows notifications not granted, the POST_NOTIFICATIONS permission
 * is requested through the launcher, but only if the held context is an Activity.
 */
package settingsui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Activity;
import android.content.Context;

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

public final class StickyNotificationToggle implements Function1 {
    public final Context context;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final SettingsViewModel viewModel;

    public StickyNotificationToggle(SettingsViewModel viewModel, Context context, MutableState<SettingsUiState> uiState, ManagedActivityResultLauncher permissionLauncher) {
        this.viewModel = viewModel;
        this.context = context;
        this.uiState = uiState;
        this.permissionLauncher = permissionLauncher;
    }

    public final MutableState<SettingsUiState> uiState;

    @Override
    public final Object invoke(final Object checked) {
        boolean nowEnabled = (Boolean) checked;
        SettingsViewModel viewModel = this.viewModel;
        viewModel.settingsStore.prefs.edit().putBoolean("show_sticky_notification", nowEnabled).apply();
        // Retry until the new state is swapped in atomically
        MutableStateFlow stateFlow;
        Object current;
        // Mask 510 sets every bit except 1, so only showStickyNotification takes the argument. A
        // failed compareAndSet retries on the fresh value.
        do {
            stateFlow = viewModel.uiState;
        } while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                SettingsUiState.copy((SettingsUiState) current, nowEnabled, false, 0, false, false, false, 0, null, null, 510)));
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        Activity activity = null;
        // launch returns at once, so the permission request below does not wait for this
        // coroutine.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StickyNotificationReconcileCoroutine(viewModel, null));
        if (nowEnabled && !uiState.getValue().notificationsGranted) {
            Context context = this.context;
            // With a non-Activity context no request is made, yet the preference and state stay
            // enabled.
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                viewModel.permissionChecker.requestPermission(activity, "android.permission.POST_NOTIFICATIONS", this.permissionLauncher);
            }
        }
        return Unit.INSTANCE;
    }
}
