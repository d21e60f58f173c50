package app.keepalive.ui;

import B0.v0_2;

import Q.Z_2;

import android.content.Context;
import android.content.Intent;

import app.keepalive.PermissionChecker;
import app.keepalive.core.SimLog;
import app.keepalive.dao.SimConfig;
import app.keepalive.ui.components.Actions;
import keepalive.scheduler.ToastCallback;
import settingsui.SettingsUiState;

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;

import java.util.List;

/**
 * No-argument actions for the SIM screens.
 */
public final class SimActionCallback implements L2.a {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object state;

    /**
     * The parameter order is state, source, target, kind, which is not the field order.
     */
    public SimActionCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.state = obj;
        this.source = obj2;
        this.target = obj3;
    }

    /**
     * Fixes kind 4. source may be null, and the default branch handles that case.
     */
    public SimActionCallback(SimConfig simConfig, SimDetailViewModel simDetailViewModel, Z_2 mutableState) {
        this.kind = 4;
        this.source = simConfig;
        this.target = simDetailViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    ((Z_2) this.state).setValue(Boolean.FALSE);
                    PermissionChecker permissionChecker = (PermissionChecker) this.source;
                    permissionChecker.getClass();
                    Context context = permissionChecker.context;
                    Intent intent = null;
                    try {
                        intent = s0.c_2.v(context, context.getPackageName());
                        M2.i_2.e(intent, "createManageUnusedAppRestrictionsIntent(...)");
                        // An intent that no activity resolves falls back the same way as an
                        // UnsupportedOperationException.
                        if (intent.resolveActivity(context.getPackageManager()) == null) {
                            intent = permissionChecker.fallbackIntent();
                        }
                    } catch (UnsupportedOperationException exception) {
                        intent = permissionChecker.fallbackIntent();
                    }
                    ((c.g_2) this.target).I(intent);
                    return z2.n_2.a;
                }
            case 1:
                {
                    ToastCallback lineFormatter = new ToastCallback(1);
                    // Each item goes through ToastCallback(1) and the results are joined one per
                    // line. An empty list shares an empty text.
                    String joined = A2.m_2.u0((List) this.state, "\n", null, null, lineFormatter, 30);
                    Actions.share((Context) this.source, (v0_2) this.target, joined);
                    return z2.n_2.a;
                }
            case 2:
                Actions.share((Context) this.source, (v0_2) this.target, ((SimLog) this.state).toString());
                return z2.n_2.a;
            case 3:
                {
                    Z_2 mutableState = (Z_2) this.source;
                    // The current retention is copied into source before target becomes TRUE.
                    mutableState.setValue(((SettingsUiState) ((Z_2) this.state).getValue()).logRetentionDays);
                    ((Z_2) this.target).setValue(Boolean.TRUE);
                    return z2.n_2.a;
                }
            default:
                {
                    SimConfig simConfig = (SimConfig) this.source;
                    // Without a config, the state is set to TRUE instead. Otherwise auto-send is
                    // set to the inverse of enabled.
                    if (simConfig == null) {
                        ((Z_2) this.state).setValue(Boolean.TRUE);
                    } else {
                        ((SimDetailViewModel) this.target).setAutoSend(!simConfig.enabled);
                    }
                    return z2.n_2.a;
                }
        }
    }
}
