package settingsui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import app.ralrolia.keepsimalive.R;
import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;

import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.keepalive.dao.RepeatMode;
import app.keepalive.dao.SimConfig;

import app.keepalive.editor.SaveSimSettingsAction;

import app.keepalive.ShowToastAction;

import kotlin.Unit;

/**
 * One action serves two callers, chosen by kind, which each constructor fixes.
 */
public final class SimDetailSaveAction implements Function0 {
    // 0: retention-days confirmation in settings; otherwise: saving the SIM detail form
    public final int kind;
    public final Object context;
    public final MutableState isSaving;
    public final MutableState pendingSelection;
    public final MutableState selectedMonths;
    public final MutableState selectionMode;
    public final MutableState settingsState;
    public final Object viewModel;

    public SimDetailSaveAction(Context context, SimDetailViewModel simDetailViewModel, MutableState isSaving, MutableState settingsState, MutableState pendingSelection, MutableState selectionMode, MutableState selectedMonths) {
        this.kind = 1;
        this.context = context;
        this.viewModel = simDetailViewModel;
        this.isSaving = isSaving;
        this.settingsState = settingsState;
        this.pendingSelection = pendingSelection;
        this.selectionMode = selectionMode;
        this.selectedMonths = selectedMonths;
    }

    /**
     * For kind 0 the fields take other roles: context is the SettingsViewModel, settingsState is
     * read as SettingsUiState, selectionMode as the draft day count, viewModel is the confirmation
     * flag, and isSaving, pendingSelection and selectedMonths are plain Boolean flags.
     */
    public SimDetailSaveAction(SettingsViewModel settingsViewModel, MutableState isSaving, MutableState settingsState, MutableState pendingSelection, MutableState selectionMode, MutableState selectedMonths, MutableState viewModel) {
        this.kind = 0;
        this.context = settingsViewModel;
        this.isSaving = isSaving;
        this.settingsState = settingsState;
        this.pendingSelection = pendingSelection;
        this.selectionMode = selectionMode;
        this.selectedMonths = selectedMonths;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Boolean hidden = Boolean.FALSE;
                    isSaving.setValue(hidden);
                    State uiState = settingsState;
                    // With cleanup off nothing is deleted; only the pending flag is raised and the
                    // dialog flag is left unchanged.
                    if (!((SettingsUiState) uiState.getValue()).autoCleanupEnabled) {
                        Boolean shown = Boolean.TRUE;
                        pendingSelection.setValue(shown);
                    } else {
                        State draft = selectionMode;
                        int draftDays = ((Number) draft.getValue()).intValue();
                        int retentionDays = ((SettingsUiState) uiState.getValue()).retentionDays;
                        MutableState dialogVisible = selectedMonths;
                        // Example with retention 60: a draft of 60 just closes the dialog, 30
                        // raises the confirmation flag and leaves it open, and 90 is applied at
                        // once through delete(90, true).
                        if (draftDays == retentionDays) {
                            dialogVisible.setValue(hidden);
                        } else if (((Number) draft.getValue()).intValue() < ((SettingsUiState) uiState.getValue()).retentionDays) {
                            // A shorter retention needs an extra confirmation first
                            Boolean shown = Boolean.TRUE;
                            ((MutableState) this.viewModel).setValue(shown);
                        } else {
                            int newDays = ((Number) draft.getValue()).intValue();
                            ((SettingsViewModel) this.context).delete(newDays, true);
                            dialogVisible.setValue(hidden);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Checks run in order: a save in progress, then the settingsState flag, then a
                    // missing selection. Each shows a toast and stops, and only the last branch
                    // saves.
                    boolean saving = (Boolean) isSaving.getValue();
                    Context context = (Context) this.context;
                    if (saving) {
                        ShowToastAction toast = new ShowToastAction(R.string.schedule_recipient_invalid);
                        // Toasts must be shown on the main thread
                        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            toast.invoke(context);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new F1.g_2(toast, 12, context));
                        }
                    } else if ((Boolean) settingsState.getValue()) {
                        ShowToastAction toast = new ShowToastAction(R.string.schedule_message_blank);
                        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            toast.invoke(context);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new F1.g_2(toast, 12, context));
                        }
                    } else {
                        SimConfig selection = (SimConfig) pendingSelection.getValue();
                        if (selection == null) {
                            // An empty month set under SELECTED_MONTHS gets its own message; any
                            // other missing selection gets the general one.
                            int messageResId = (RepeatMode) selectionMode.getValue() == RepeatMode.SELECTED_MONTHS
                                    && ((Set) selectedMonths.getValue()).isEmpty() ? R.string.schedule_no_months : R.string.schedule_invalid;
                            ShowToastAction toast = new ShowToastAction(messageResId);
                            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                                toast.invoke(context);
                            } else {
                                new Handler(Looper.getMainLooper()).post(new F1.g_2(toast, 12, context));
                            }
                        } else {
                            SimDetailViewModel simDetailViewModel = (SimDetailViewModel) this.viewModel;
                            // Cancel a save still in progress before starting a new one
                            Job saveJob = simDetailViewModel.saveJob;
                            if (saveJob != null) {
                                saveJob.cancel(null);
                            }
                            // The new job is stored so the next save can cancel it.
                            simDetailViewModel.saveJob = BuildersKt.launch(ViewModelKt.getViewModelScope(simDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSimSettingsAction(simDetailViewModel, selection, true, null));
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
