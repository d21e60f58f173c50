package keepalive.scheduler;

import N.Q3;
import N.o1_2;

import Q.Z_2;

import android.content.Context;

import androidx.lifecycle.O_2;

import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;
import app.ralrolia.keepsimalive.ui.history.HistoryViewModel;
import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;
import app.ralrolia.keepsimalive.work.ScheduleSafetyWorker;

import java.util.List;

import app.keepalive.SettingsStore;
import app.keepalive.SimPhoneStateData;
import app.keepalive.history.HistoryActionCoroutine;
import app.keepalive.jobs.ClockAnchorHelper;
import app.keepalive.prefs.OverlayController;
import settingsui.SettingsUiState;
import app.keepalive.ui.SimCardStub;

import app.keepalive.editor.SimStartCoroutine;

/**
 * Action chosen by mode. The two constructors take their arguments in different orders, so check
 * which one a call site uses before relying on first and second.
 */
public final class ViewModelActionRunnable implements L2.a {
    public final int mode;
    public final Object second;
    public final Object first;

    public ViewModelActionRunnable(int mode, L2.c_2 valueCallback, Object first) {
        this.mode = mode;
        this.second = valueCallback;
        this.first = first;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Mode 0 runs the action before passing false to the callback.
                L2.a action = (L2.a) this.first;
                action.a();
                L2.c_2 callback = (L2.c_2) this.second;
                callback.invoke(Boolean.FALSE);
                return z2.n_2.a;
            case 1:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.first;
                Context context = (Context) this.second;
                // Permissions are refreshed before observing and before scheduling the reconcile
                // with false.
                dashboardViewModel.refreshPermissions(context);
                dashboardViewModel.observeKeepalives();
                ScheduleSafetyWorker.Companion.getClass();
                ClockAnchorHelper.scheduleReconcile(context, false);
                return z2.n_2.a;
            case 2:
                Integer simCardId = ((SimCardStub) this.first).simId;
                ((L2.c_2) this.second).invoke(simCardId);
                return z2.n_2.a;
            case 3:
                ((Z_2) this.second).setValue(Boolean.FALSE);
                HistoryViewModel historyViewModel = (HistoryViewModel) this.first;
                V2.z_2.r(O_2.i(historyViewModel), null, null, new HistoryActionCoroutine(historyViewModel, null), 3);
                return z2.n_2.a;
            case 4:
                ((L2.c_2) this.second).invoke((String) this.first);
                return z2.n_2.a;
            case 5:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                String themeMode = (String) this.second;
                M2.i_2.f(themeMode, "mode");
                // A mode not in themeModes is ignored: nothing is written and the UI state is left
                // as is.
                List themeModes = SettingsStore.themeModes;
                // Store the chosen theme mode and publish it to the settings UI state
                if (themeModes.contains(themeMode)) {
                    OverlayController overlayController = settingsViewModel.overlayController;
                    if (themeModes.contains(themeMode)) {
                        SettingsStore settingsStore = overlayController.store;
                        settingsStore.prefs.edit().putString("theme_mode", themeMode).apply();
                        Y2.O_2 modeFlow;
                        Object currentMode;
                        // Re-reads the current value and repeats until i() returns true for the
                        // value just read.
                        do {
                            modeFlow = overlayController.modeState;
                            currentMode = modeFlow.getValue();
                        } while (!modeFlow.i(currentMode, themeMode));
                    }
                    Y2.O_2 uiStateFlow;
                    Object currentState;
                    do {
                        uiStateFlow = settingsViewModel.uiState;
                    } while (!uiStateFlow.i(currentState = uiStateFlow.getValue(),
                            SettingsUiState.copy$default((SettingsUiState) currentState, false, false, 0, false, false, false, 0, themeMode, null, 383)));
                }
                return z2.n_2.a;
            case 6:
                // Mode 6 sets both state holders to the same false value.
                Boolean hidden = Boolean.FALSE;
                ((Z_2) this.first).setValue(hidden);
                ((Z_2) this.second).setValue(hidden);
                return z2.n_2.a;
            case 7:
                Number number = (Number) ((o1_2) this.first).b();
                // Nothing is sent when the picker has no value.
                if (number != null) {
                    long selected = number.longValue();
                    ((L2.c_2) this.second).invoke(Long.valueOf(selected));
                }
                return z2.n_2.a;
            case 8:
                Q3 pickerState = (Q3) this.second;
                Integer firstValue = pickerState.d();
                Integer secondValue = pickerState.e.g();
                ((L2.e_2) this.first).e(firstValue, secondValue);
                return z2.n_2.a;
            default:
                // Reads simId from the SIM data and hands it, together with the view model, to
                // SimStartCoroutine.
                int simId = ((SimPhoneStateData) this.second).simId;
                SimDetailViewModel simDetailViewModel = (SimDetailViewModel) this.first;
                V2.z_2.r(O_2.i(simDetailViewModel), null, null, new SimStartCoroutine(simDetailViewModel, simId, null), 3);
                return z2.n_2.a;
        }
    }

    public ViewModelActionRunnable(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
