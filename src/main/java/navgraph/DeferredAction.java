/*
 * Zero-argument callback that carries one int and one target object and does one of four things
 * when invoked, chosen by kind. The target's type must match the kind, or the cast in invoke
 * throws. Kind 0 opens a SIM's history route on a NavHostController. Kind 1 saves a late-send
 * grace period and mirrors it into a settings view model's UI state. Kind 2 writes the int into a
 * MutableState. Any other kind asks a SIM detail view model to cancel a pending off-schedule send.
 */
package navgraph;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.MutableState;

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;

import helpers.AppHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;


import app.keepalive.SettingsStore;

import settingsui.SettingsUiState;

import app.keepalive.editor.SimDetailUiState;
import app.keepalive.editor.CancelSendNowAction;
import logging.ConcatHelpers;

public final class DeferredAction implements Function0 {

    public final int kind;
    public final Object target;
    /** The SIM id for kind 0 and the default kind, the grace minutes for kind 1, the number kind 2 stores. */
    public final int value;

    public DeferredAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // With value 3 this builds "history/3", which matches the history/{simId}
                // destination that AppNavGraph registers.
                String route = "history/" + value;
                AppHelpers.navigateTo((NavHostController) target, route);
                return Unit.INSTANCE;
            case 1:
                SettingsViewModel viewModel = (SettingsViewModel) target;
                List options = SettingsStore.graceMinuteOptions;
                // In this branch value carries a minute count, not a SIM id.
                int minutes = value;
                // A minute count that is not in graceMinuteOptions is ignored: nothing is stored,
                // the state is unchanged and nothing is logged.
                if (options.contains(minutes)) {
                    // apply() queues the SharedPreferences write without blocking the caller.
                    viewModel.settingsStore.prefs.edit().putInt("late_send_grace_minutes", minutes).apply();
                    // retry until the new grace minutes are written into the UI state
                    MutableStateFlow state;
                    // This local shadows the value field; minutes was read from the field above,
                    // before this declaration.
                    Object value;
                    // compareAndSet fails if another writer replaced the state after getValue. The
                    // loop then rebuilds the copy from the newer value, so that writer's changes
                    // are kept.
                    do {
                        state = viewModel.uiState;
                    } while (!state.compareAndSet(value = state.getValue(),
                            SettingsUiState.copy((SettingsUiState) value, false, false, 0, false, false, false, minutes, null, null, 447)));
                    ConcatHelpers.log("late send grace set to ", minutes, " minutes", "SettingsVM");
                }
                return Unit.INSTANCE;
            case 2:
                Integer boxed = value;
                ((MutableState) target).setValue(boxed);
                return Unit.INSTANCE;
            default:
                SimDetailViewModel simDetailViewModel = (SimDetailViewModel) target;
                Long pending = ((SimDetailUiState) simDetailViewModel.stateFlow.getValue()).offScheduleSendPendingAtMillis;
                // When no send is pending, nothing happens. Otherwise the cancel work runs in the
                // view model's scope and receives the SIM id from value and the pending timestamp.
                if (pending != null) {
                    long pendingAtMillis = pending;
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(simDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CancelSendNowAction(simDetailViewModel, value, pendingAtMillis, null));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Always produces kind 2, which writes value into the given state.
     */
    public DeferredAction(int value, MutableState target) {
        this.kind = 2;
        this.value = value;
        this.target = target;
    }
}
