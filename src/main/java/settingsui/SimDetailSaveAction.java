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
    public final Object contextOrViewModel;
    public final MutableState phoneInvalidOrPeriodMenu;
    public final MutableState draftOrEnableDialog;
    public final MutableState monthsOrEditMode;
    public final MutableState repeatModeOrDraftDays;
    public final MutableState messageBlankOrUiState;
    public final Object viewModelOrShortenDialog;

    public SimDetailSaveAction(Context context, SimDetailViewModel simDetailViewModel, MutableState phoneInvalid, MutableState messageBlank, MutableState draft, MutableState repeatMode, MutableState months) {
        this.kind = 1;
        this.contextOrViewModel = context;
        this.viewModelOrShortenDialog = simDetailViewModel;
        this.phoneInvalidOrPeriodMenu = phoneInvalid;
        this.messageBlankOrUiState = messageBlank;
        this.draftOrEnableDialog = draft;
        this.repeatModeOrDraftDays = repeatMode;
        this.monthsOrEditMode = months;
    }

    /**
     * For kind 0 the fields take second roles: contextOrViewModel is the SettingsViewModel, messageBlankOrUiState is
     * read as SettingsUiState, repeatModeOrDraftDays as the draft day count, viewModelOrShortenDialog is the confirmation
     * flag, and phoneInvalidOrPeriodMenu, draftOrEnableDialog and monthsOrEditMode are plain Boolean flags.
     */
    public SimDetailSaveAction(SettingsViewModel settingsViewModel, MutableState periodMenuExpanded, MutableState uiState, MutableState enableDialog, MutableState draftDays, MutableState editMode, MutableState shortenDialog) {
        this.kind = 0;
        this.contextOrViewModel = settingsViewModel;
        this.phoneInvalidOrPeriodMenu = periodMenuExpanded;
        this.messageBlankOrUiState = uiState;
        this.draftOrEnableDialog = enableDialog;
        this.repeatModeOrDraftDays = draftDays;
        this.monthsOrEditMode = editMode;
        this.viewModelOrShortenDialog = shortenDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Boolean hidden = Boolean.FALSE;
                    phoneInvalidOrPeriodMenu.setValue(hidden);
                    State uiState = messageBlankOrUiState;
                    // With cleanup off nothing is deleted; only the enableDialog flag is raised and the
                    // editMode flag is left unchanged.
                    if (!((SettingsUiState) uiState.getValue()).autoCleanupEnabled) {
                        Boolean shown = Boolean.TRUE;
                        draftOrEnableDialog.setValue(shown);
                    } else {
                        State draft = repeatModeOrDraftDays;
                        int draftDays = ((Number) draft.getValue()).intValue();
                        int retentionDays = ((SettingsUiState) uiState.getValue()).retentionDays;
                        MutableState editMode = monthsOrEditMode;
                        // Example with retention 60: a draft of 60 just closes the editor, 30
                        // raises the confirmation flag and leaves it open, and 90 is applied at
                        // once through applyRetention(90, true).
                        if (draftDays == retentionDays) {
                            editMode.setValue(hidden);
                        } else if (((Number) draft.getValue()).intValue() < ((SettingsUiState) uiState.getValue()).retentionDays) {
                            // A shorter retention needs an extra confirmation first
                            Boolean shown = Boolean.TRUE;
                            ((MutableState) this.viewModelOrShortenDialog).setValue(shown);
                        } else {
                            int newDays = ((Number) draft.getValue()).intValue();
                            ((SettingsViewModel) this.contextOrViewModel).applyRetention(newDays, true);
                            editMode.setValue(hidden);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Checks run in order: the phone in error, then the messageBlank flag, then a
                    // missing draft. Each shows a toast and stops, and only the last branch
                    // saves.
                    boolean phoneInvalid = (Boolean) phoneInvalidOrPeriodMenu.getValue();
                    Context context = (Context) this.contextOrViewModel;
                    if (phoneInvalid) {
                        ShowToastAction toast = new ShowToastAction(R.string.schedule_recipient_invalid);
                        // Toasts must be shown on the main thread
                        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            toast.invoke(context);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new CallbackRunnable(toast, 12, context));
                        }
                    } else if ((Boolean) messageBlankOrUiState.getValue()) {
                        ShowToastAction toast = new ShowToastAction(R.string.schedule_message_blank);
                        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            toast.invoke(context);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new CallbackRunnable(toast, 12, context));
                        }
                    } else {
                        SimConfig draft = (SimConfig) draftOrEnableDialog.getValue();
                        if (draft == null) {
                            // An empty month set under SELECTED_MONTHS gets its own message; any
                            // other missing draft gets the general one.
                            int messageResId = (RepeatMode) repeatModeOrDraftDays.getValue() == RepeatMode.SELECTED_MONTHS
                                    && ((Set) monthsOrEditMode.getValue()).isEmpty() ? R.string.schedule_no_months : R.string.schedule_invalid;
                            ShowToastAction toast = new ShowToastAction(messageResId);
                            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                                toast.invoke(context);
                            } else {
                                new Handler(Looper.getMainLooper()).post(new CallbackRunnable(toast, 12, context));
                            }
                        } else {
                            SimDetailViewModel simDetailViewModel = (SimDetailViewModel) this.viewModelOrShortenDialog;
                            // Cancel a save still in progress before starting a new one
                            Job saveJob = simDetailViewModel.saveJob;
                            if (saveJob != null) {
                                saveJob.cancel(null);
                            }
                            // The new job is stored so the next save can cancel it.
                            simDetailViewModel.saveJob = BuildersKt.launch(ViewModelKt.getViewModelScope(simDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSimSettingsAction(simDetailViewModel, draft, true, null));
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
