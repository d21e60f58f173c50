package app.keepalive.ui;

import app.keepalive.KeepAliveStatus;

import java.util.List;
import java.util.Map;

/**
 * What the dashboard shows: the grants (fields 0-4), the keep-alive status, the live and the
 * removed SIM cards (sorted by slot), whether the SIM scan has run, whether the phone has more
 * than one SIM slot, and the per-SIM send summary.
 */
public final class DashboardUiState {
    public final boolean canSendSms;
    public final boolean canReadPhoneState;
    public final boolean hasNotificationPermission;
    /** POST_NOTIFICATIONS is a runtime permission only from API 33. */
    public final boolean needsNotificationPermission;
    public final boolean ignoresBatteryOptimizations;
    public final KeepAliveStatus keepAliveStatus;
    public final List sims;
    public final List removedSims;
    public final boolean simsLoaded;
    public final boolean isMultiSim;
    public final Map sendSummary;

    public DashboardUiState(boolean canSendSms, boolean canReadPhoneState, boolean hasNotificationPermission, boolean needsNotificationPermission, boolean ignoresBatteryOptimizations, KeepAliveStatus keepAliveStatus, List sims, List removedSims, boolean simsLoaded, boolean isMultiSim, Map sendSummary) {
        this.canSendSms = canSendSms;
        this.canReadPhoneState = canReadPhoneState;
        this.hasNotificationPermission = hasNotificationPermission;
        this.needsNotificationPermission = needsNotificationPermission;
        this.ignoresBatteryOptimizations = ignoresBatteryOptimizations;
        this.keepAliveStatus = keepAliveStatus;
        this.sims = sims;
        this.removedSims = removedSims;
        this.simsLoaded = simsLoaded;
        this.isMultiSim = isMultiSim;
        this.sendSummary = sendSummary;
    }

    /**
     * Each set bit of mask takes that field (bit i = field i, in declaration order) from state
     * instead of the argument.
     */
    public static DashboardUiState copy(DashboardUiState state, boolean canSendSms, boolean canReadPhoneState, boolean hasNotificationPermission, boolean needsNotificationPermission, boolean ignoresBatteryOptimizations, KeepAliveStatus keepAliveStatus, List sims, List removedSims, boolean simsLoaded, boolean isMultiSim, Map sendSummary, int mask) {
        return new DashboardUiState(
                (mask & 1) != 0 ? state.canSendSms : canSendSms,
                (mask & 2) != 0 ? state.canReadPhoneState : canReadPhoneState,
                (mask & 4) != 0 ? state.hasNotificationPermission : hasNotificationPermission,
                (mask & 8) != 0 ? state.needsNotificationPermission : needsNotificationPermission,
                (mask & 16) != 0 ? state.ignoresBatteryOptimizations : ignoresBatteryOptimizations,
                (mask & 32) != 0 ? state.keepAliveStatus : keepAliveStatus,
                (mask & 64) != 0 ? state.sims : sims,
                (mask & 128) != 0 ? state.removedSims : removedSims,
                (mask & 256) != 0 ? state.simsLoaded : simsLoaded,
                (mask & 512) != 0 ? state.isMultiSim : isMultiSim,
                (mask & 1024) != 0 ? state.sendSummary : sendSummary);
    }
}
