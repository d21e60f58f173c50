package settingsui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutoCleanupToggle implements Function1 {
    public final SettingsViewModel viewModel;

    public AutoCleanupToggle(SettingsViewModel viewModel, MutableState<SettingsUiState> mutableState, MutableState<Integer> retentionDaysDraft, MutableState<Boolean> retentionDaysPickerVisible, MutableState<Boolean> retentionDaysPickerPendingEnable) {
        this.viewModel = viewModel;
        this.uiState$delegate = mutableState;
        this.retentionDaysDraft$delegate = retentionDaysDraft;
        this.retentionDaysPickerVisible$delegate = retentionDaysPickerVisible;
        this.retentionDaysPickerPendingEnable$delegate = retentionDaysPickerPendingEnable;
    }

    public final MutableState<SettingsUiState> uiState$delegate;
    public final MutableState<Integer> retentionDaysDraft$delegate;
    public final MutableState<Boolean> retentionDaysPickerVisible$delegate;
    public final MutableState<Boolean> retentionDaysPickerPendingEnable$delegate;

    @Override
    public final Object invoke(final Object obj) {
        boolean enabled = (Boolean) obj;
        MutableState<Boolean> pickerVisible = this.retentionDaysPickerVisible$delegate;
        State<SettingsUiState> uiState = this.uiState$delegate;
        // Enabling stores nothing here; it only opens the retention picker.
        if (enabled) {
            // Enabling opens the picker, pre-filled with the current retention
            Integer retentionDays = ((SettingsUiState) uiState.getValue()).retentionDays;
            retentionDaysDraft$delegate.setValue(retentionDays);
            pickerVisible.setValue(Boolean.TRUE);
        } else {
            // Disabling clears the pending-enable flag and closes the picker before anything else
            // happens.
            Boolean hidden = Boolean.FALSE;
            retentionDaysPickerPendingEnable$delegate.setValue(hidden);
            pickerVisible.setValue(hidden);
            // delete runs only when cleanup was on, so turning off an already-off toggle just
            // closes the picker; the current retention is passed with false.
            if (((SettingsUiState) uiState.getValue()).autoCleanupEnabled) {
                int retentionDays = ((SettingsUiState) uiState.getValue()).retentionDays;
                this.viewModel.delete(retentionDays, false);
            }
        }
        return Unit.INSTANCE;
    }
}
