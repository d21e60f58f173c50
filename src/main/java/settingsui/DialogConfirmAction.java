package settingsui;

import androidx.compose.runtime.MutableState;

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm button of the two retention dialogs (kind 0: turning cleanup on, kind 1: a shorter
 * period): applies the draft period, then closes the dialog and the retention editor.
 */
public final class DialogConfirmAction implements Function0 {
    public final SettingsViewModel viewModel;
    public final MutableState dialogVisible;
    public final MutableState editMode;
    public final MutableState draftDays;
    public final int kind;

    public DialogConfirmAction(SettingsViewModel viewModel, MutableState dialogVisible, MutableState editMode, MutableState draftDays, int kind) {
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
        this.editMode = editMode;
        this.draftDays = draftDays;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.applyRetention(((Number) this.draftDays.getValue()).intValue(), true);
        this.dialogVisible.setValue(Boolean.FALSE);
        this.editMode.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
