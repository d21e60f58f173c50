/*
 * Zero-argument click action that, depending on mode, calls back with a value, refreshes or
 * updates a view model, clears dialog flags or launches work in a view model's coroutine scope.
 * Two constructors store the same fields in different argument orders. Every branch casts first
 * and second to the types its mode expects, so the constructor call must match the mode. The
 * result is always Unit.
 */
package keepalive.scheduler;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TimePickerState;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;
import app.ralrolia.keepsimalive.ui.history.HistoryViewModel;
import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;
import app.ralrolia.keepsimalive.work.ScheduleSafetyWorker;

import java.util.List;

import app.keepalive.SettingsStore;
import app.keepalive.SimPhoneStateData;
import app.keepalive.history.ClearHistoryCoroutine;
import app.keepalive.jobs.ClockAnchorHelper;
import overlay.ThemeModeHolder;
import settingsui.SettingsUiState;
import app.keepalive.ui.SimCardStub;

import app.keepalive.editor.RetryNowAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelActionRunnable implements Function0 {
    /**
     * 0 to 8 pick explicit branches; any other value runs the retry branch.
     */
    public final int mode;
    public final Object second;
    public final Object first;

    /**
     * Takes second before first; the constructor below takes them as first, mode, second.
     */
    public ViewModelActionRunnable(int mode, Function1 valueCallback, Object first) {
        this.mode = mode;
        this.second = valueCallback;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Runs the stored action and only then reports false to the callback; if the
                // action throws, the callback is not called.
                Function0 action = (Function0) this.first;
                action.invoke();
                Function1 callback = (Function1) this.second;
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.first;
                // Both casts rely on the caller passing the view model as first and a Context as
                // second.
                Context context = (Context) this.second;
                // Permissions are refreshed before refreshSims and before scheduling the reconcile
                // with false.
                dashboardViewModel.refreshPermissions(context);
                dashboardViewModel.refreshSims();
                ScheduleSafetyWorker.Companion.getClass();
                ClockAnchorHelper.scheduleReconcile(context, false);
                return Unit.INSTANCE;
            case 2:
                // Passed on as the boxed Integer read from the stub.
                Integer simCardId = ((SimCardStub) this.first).simId;
                ((Function1) this.second).invoke(simCardId);
                return Unit.INSTANCE;
            case 3:
                ((MutableState) this.second).setValue(Boolean.FALSE);
                HistoryViewModel historyViewModel = (HistoryViewModel) this.first;
                BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearHistoryCoroutine(historyViewModel, null));
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.second).invoke((String) this.first);
                return Unit.INSTANCE;
            case 5:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                String themeMode = (String) this.second;
                // Throws if the mode string is null, before any other check runs.
                Intrinsics.checkNotNullParameter(themeMode, "mode");
                List themeModes = SettingsStore.themeModes;
                // Store the chosen theme mode and publish it to the settings UI state
                if (themeModes.contains(themeMode)) {
                    ThemeModeHolder overlayController = settingsViewModel.overlayController;
                    if (themeModes.contains(themeMode)) {
                        SettingsStore settingsStore = overlayController.store;
                        // Persisted under theme_mode with apply(), which writes asynchronously.
                        settingsStore.prefs.edit().putString("theme_mode", themeMode).apply();
                        MutableStateFlow modeFlow;
                        Object currentMode;
                        // Re-reads the current value and repeats until compareAndSet() returns true for the
                        // value just read.
                        do {
                            modeFlow = overlayController.modeState;
                            currentMode = modeFlow.getValue();
                        } while (!modeFlow.compareAndSet(currentMode, themeMode));
                    }
                    MutableStateFlow uiStateFlow;
                    Object currentState;
                    // Same retry pattern for the settings UI state: the current value is copied
                    // through SettingsUiState.copy with themeMode and set only if unchanged since
                    // the read.
                    do {
                        uiStateFlow = settingsViewModel.uiState;
                    } while (!uiStateFlow.compareAndSet(currentState = uiStateFlow.getValue(),
                            SettingsUiState.copy((SettingsUiState) currentState, false, false, 0, false, false, false, 0, themeMode, null, 383)));
                }
                return Unit.INSTANCE;
            case 6:
                // One Boolean.FALSE is written into both states, first and then second.
                Boolean hidden = Boolean.FALSE;
                ((MutableState) this.first).setValue(hidden);
                ((MutableState) this.second).setValue(hidden);
                return Unit.INSTANCE;
            case 7:
                Number selectedMillis = ((DatePickerState) this.first).getSelectedDateMillis();
                // With no date selected, the callback is not called.
                if (selectedMillis != null) {
                    long millis = selectedMillis.longValue();
                    ((Function1) this.second).invoke(Long.valueOf(millis));
                }
                return Unit.INSTANCE;
            case 8:
                TimePickerState pickerState = (TimePickerState) this.second;
                // Hour and minute are read at click time, e.g. 9 and 5 for 09:05, and passed in
                // that order.
                Integer hour = pickerState.getHour();
                Integer minute = pickerState.getMinute();
                ((Function2) this.first).invoke(hour, minute);
                return Unit.INSTANCE;
            default:
                // Reads simId from the SIM data and hands it, together with the view model, to
                // RetryNowAction.
                int simId = ((SimPhoneStateData) this.second).simId;
                SimDetailViewModel simDetailViewModel = (SimDetailViewModel) this.first;
                // The retry runs in the SimDetailViewModel scope; invoke() returns right after
                // launching it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(simDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryNowAction(simDetailViewModel, simId, null));
                return Unit.INSTANCE;
        }
    }

    /**
     * Keeps first and second in argument order; the picker buttons use it for modes 7 and 8.
     */
    public ViewModelActionRunnable(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
