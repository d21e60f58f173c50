package settingsui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutoCleanupToggle implements Function1 {
    public final SettingsViewModel viewModel;

    public AutoCleanupToggle(SettingsViewModel viewModel, MutableState<SettingsUiState> uiState, MutableState<Integer> retentionDaysDraft, MutableState<Boolean> retentionDaysPickerVisible, MutableState<Boolean> retentionPeriodExpanded) {
        this.viewModel = viewModel;
        this.uiStateHolder = uiState;
        this.retentionDaysDraft = retentionDaysDraft;
        this.retentionDaysPickerVisible = retentionDaysPickerVisible;
        this.retentionPeriodExpanded = retentionPeriodExpanded;
    }

    public final MutableState<SettingsUiState> uiStateHolder;
    public final MutableState<Integer> retentionDaysDraft;
    public final MutableState<Boolean> retentionDaysPickerVisible;
    public final MutableState<Boolean> retentionPeriodExpanded;

    @Override
    public final Object invoke(final Object checked) {
        boolean enabled = (Boolean) checked;
        MutableState<Boolean> pickerVisible = this.retentionDaysPickerVisible;
        State<SettingsUiState> uiState = this.uiStateHolder;
        // Enabling stores nothing here; it only opens the retention picker.
        if (enabled) {
            // Enabling opens the picker, pre-filled with the current retention
            Integer retentionDays = uiState.getValue().retentionDays;
            retentionDaysDraft.setValue(retentionDays);
            pickerVisible.setValue(Boolean.TRUE);
        } else {
            // Disabling clears the dropdown-expanded flag and closes the picker before anything else
            // happens.
            Boolean hidden = Boolean.FALSE;
            retentionPeriodExpanded.setValue(hidden);
            pickerVisible.setValue(hidden);
            // applyRetention runs only when cleanup was on, so turning off an already-off toggle just
            // closes the picker; the current retention is passed with false.
            if (uiState.getValue().autoCleanupEnabled) {
                int retentionDays = uiState.getValue().retentionDays;
                this.viewModel.applyRetention(retentionDays, false);
            }
        }
        return Unit.INSTANCE;
    }
}
