/*
 * No-argument callback that switches on kind, with source, target and state typed per kind. Kind 0
 * clears a flag and launches the unused-app-restrictions settings screen, with a fallback intent.
 * Kinds 1 and 2 share log text through Actions.share. Kind 3 copies retentionDays into a draft and
 * sets a flag. Any other kind toggles auto-send for a SIM, or sets a flag when the config is null.
 * All casts are unchecked, and the second constructor fixes kind to 4.
 */
package app.keepalive.ui;

import androidx.compose.ui.platform.ClipboardManager;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.core.content.IntentCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.keepalive.PermissionChecker;
import app.keepalive.LogEntry;
import app.keepalive.dao.SimConfig;
import app.keepalive.ui.components.Actions;
import keepalive.scheduler.ToastCallback;
import settingsui.SettingsUiState;

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;

import java.util.List;

/**
 * No-argument actions for the SIM screens.
 */
public final class SimActionCallback implements Function0 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object state;

    /**
     * The parameter order is state, source, target, kind, which differs from the field order.
     */
    public SimActionCallback(Object state, Object source, Object target, int kind) {
        this.kind = kind;
        this.state = state;
        this.source = source;
        this.target = target;
    }

    public SimActionCallback(SimConfig simConfig, SimDetailViewModel viewModel, MutableState state) {
        this.kind = 4;
        this.source = simConfig;
        this.target = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The flag is cleared before the intent is built, so it stays false even if building
            // throws something other than UnsupportedOperationException.
            case 0:
                {
                    ((MutableState) this.state).setValue(Boolean.FALSE);
                    PermissionChecker permissionChecker = (PermissionChecker) this.source;
                    permissionChecker.getClass();
                    Context context = permissionChecker.context;
                    Intent intent = null;
                    try {
                        // If the platform intent resolves to no activity, or creating it throws
                        // UnsupportedOperationException, fallbackSettingsIntent supplies the
                        // intent that is launched.
                        intent = IntentCompat.createManageUnusedAppRestrictionsIntent(context, context.getPackageName());
                        Intrinsics.checkNotNullExpressionValue(intent, "createManageUnusedAppRestrictionsIntent(...)");
                        if (intent.resolveActivity(context.getPackageManager()) == null) {
                            intent = permissionChecker.fallbackSettingsIntent();
                        }
                    } catch (UnsupportedOperationException exception) {
                        intent = permissionChecker.fallbackSettingsIntent();
                    }
                    ((ManagedActivityResultLauncher) this.target).launch(intent);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ToastCallback lineFormatter = new ToastCallback(1);
                    // Entries are joined with newlines and no prefix or suffix, each passed first
                    // through ToastCallback(1). A limit of -1 means no truncation, so "..." is
                    // never appended.
                    String joined = CollectionsKt.joinToString((List) this.state, "\n", "", "", -1, "...", lineFormatter);
                    Actions.share((Context) this.source, (ClipboardManager) this.target, joined);
                    return Unit.INSTANCE;
                }
            case 2:
                Actions.share((Context) this.source, (ClipboardManager) this.target, ((LogEntry) this.state).toString());
                return Unit.INSTANCE;
            case 3:
                {
                    MutableState retentionDraft = (MutableState) this.source;
                    // The draft is seeded from the saved retentionDays before the target flag is
                    // set, so it starts from the current setting.
                    retentionDraft.setValue(((SettingsUiState) ((MutableState) this.state).getValue()).retentionDays);
                    ((MutableState) this.target).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SimConfig simConfig = (SimConfig) this.source;
                    // When the config is present, auto-send is set to the inverse of enabled;
                    // enabled true leads to setAutoSend(false).
                    if (simConfig == null) {
                        ((MutableState) this.state).setValue(Boolean.TRUE);
                    } else {
                        ((SimDetailViewModel) this.target).setAutoSend(!simConfig.enabled);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
