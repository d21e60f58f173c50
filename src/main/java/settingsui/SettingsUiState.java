/*
 * Holds one snapshot of the settings screen's nine values, with value-based equals, hashCode and
 * toString. Every field is final, so a snapshot cannot change. Callers derive a new one through
 * copy, passing a bitmask that says which fields to keep from the source. The toggles then store
 * the result into a state flow with compareAndSet.
 */
package settingsui;


import kotlin.jvm.internal.Intrinsics;
import hashing.BooleanHash;
import hashing.IntHash;
import hashing.StringHash;


public final class SettingsUiState {
    public final boolean autoCleanupEnabled;
    public final String appLanguage;
    public final boolean exactAlarmGranted;
    public final boolean exactWakeEnabled;
    public final int lateSendGraceMinutes;
    public final boolean notificationsGranted;
    public final int retentionDays;
    public final boolean showStickyNotification;
    public final String themeMode;

    public SettingsUiState(boolean showStickyNotification, boolean autoCleanupEnabled, int retentionDays, boolean exactWakeEnabled, boolean exactAlarmGranted, boolean notificationsGranted, int lateSendGraceMinutes, String themeMode, String appLanguage) {
        this.showStickyNotification = showStickyNotification;
        this.autoCleanupEnabled = autoCleanupEnabled;
        this.retentionDays = retentionDays;
        this.exactWakeEnabled = exactWakeEnabled;
        this.exactAlarmGranted = exactAlarmGranted;
        this.notificationsGranted = notificationsGranted;
        this.lateSendGraceMinutes = lateSendGraceMinutes;
        this.themeMode = themeMode;
        this.appLanguage = appLanguage;
    }

    // Each set bit of defaultsMask keeps the corresponding field of settingsUiState
    public static SettingsUiState copy(SettingsUiState settingsUiState, boolean showStickyNotification, boolean autoCleanupEnabled, int retentionDays, boolean exactWakeEnabled, boolean exactAlarmGranted, boolean notificationsGranted, int lateSendGraceMinutes, String newThemeMode, String newAppLanguage, int defaultsMask) {
        String themeMode;
        String appLanguage;
        // Bits map in parameter order: 1 showStickyNotification, 2 autoCleanupEnabled, 4
        // retentionDays, 8 exactWakeEnabled, 16 exactAlarmGranted, 32 notificationsGranted, 64
        // lateSendGraceMinutes, 128 themeMode, 256 appLanguage. For example, 503 is 511 minus 8,
        // so every field but exactWakeEnabled comes from the source, while a mask of 0 takes every
        // argument.
        boolean newShowStickyNotification = (defaultsMask & 1) != 0 ? settingsUiState.showStickyNotification : showStickyNotification;
        boolean newAutoCleanupEnabled = (defaultsMask & 2) != 0 ? settingsUiState.autoCleanupEnabled : autoCleanupEnabled;
        int newRetentionDays = (defaultsMask & 4) != 0 ? settingsUiState.retentionDays : retentionDays;
        boolean newExactWakeEnabled = (defaultsMask & 8) != 0 ? settingsUiState.exactWakeEnabled : exactWakeEnabled;
        boolean newExactAlarmGranted = (defaultsMask & 16) != 0 ? settingsUiState.exactAlarmGranted : exactAlarmGranted;
        boolean newNotificationsGranted = (defaultsMask & 32) != 0 ? settingsUiState.notificationsGranted : notificationsGranted;
        int newLateSendGraceMinutes = (defaultsMask & 64) != 0 ? settingsUiState.lateSendGraceMinutes : lateSendGraceMinutes;
        // When bit 128 or 256 is set, the matching string argument is ignored, which is why
        // callers keeping both strings pass null.
        if ((defaultsMask & 128) != 0) {
            themeMode = settingsUiState.themeMode;
        } else {
            themeMode = newThemeMode;
        }
        if ((defaultsMask & 256) != 0) {
            appLanguage = settingsUiState.appLanguage;
        } else {
            appLanguage = newAppLanguage;
        }
        // getClass() throws NullPointerException on a null source, even when the mask is 0 and no
        // source field was read.
        settingsUiState.getClass();
        // A null string that survives the selection above throws here, naming the parameter,
        // before any object is built.
        Intrinsics.checkNotNullParameter(themeMode, "themeMode");
        Intrinsics.checkNotNullParameter(appLanguage, "appLanguage");
        // The constructor takes fields in this parameter order, not in the order the fields are
        // declared.
        return new SettingsUiState(newShowStickyNotification, newAutoCleanupEnabled, newRetentionDays, newExactWakeEnabled, newExactAlarmGranted, newNotificationsGranted, newLateSendGraceMinutes, themeMode, appLanguage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so a null argument returns false.
        boolean isSettingsUiState = other instanceof SettingsUiState;
        if (!isSettingsUiState) {
            return false;
        }
        // Fields are compared in constructor order, and the first mismatch returns false.
        boolean showStickyNotification = ((SettingsUiState) other).showStickyNotification;
        if (this.showStickyNotification != showStickyNotification) {
            return false;
        }
        if (this.autoCleanupEnabled != ((SettingsUiState) other).autoCleanupEnabled) {
            return false;
        }
        if (this.retentionDays != ((SettingsUiState) other).retentionDays) {
            return false;
        }
        if (this.exactWakeEnabled != ((SettingsUiState) other).exactWakeEnabled) {
            return false;
        }
        if (this.exactAlarmGranted != ((SettingsUiState) other).exactAlarmGranted) {
            return false;
        }
        if (this.notificationsGranted != ((SettingsUiState) other).notificationsGranted) {
            return false;
        }
        if (this.lateSendGraceMinutes != ((SettingsUiState) other).lateSendGraceMinutes) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.themeMode, ((SettingsUiState) other).themeMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appLanguage, ((SettingsUiState) other).appLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all nine fields that equals compares, chaining the hashing helpers with multiplier
        // 31 and adding appLanguage's hash last.
        return this.appLanguage.hashCode() + StringHash.combine(IntHash.combine(this.lateSendGraceMinutes, BooleanHash.combine(BooleanHash.combine(BooleanHash.combine(IntHash.combine(this.retentionDays, BooleanHash.combine(Boolean.hashCode(this.showStickyNotification) * 31, 31, this.autoCleanupEnabled), 31), 31, this.exactWakeEnabled), 31, this.exactAlarmGranted), 31, this.notificationsGranted), 31), 31, this.themeMode);
    }

    @Override
    public final String toString() {
        // Lists all nine fields in constructor order.
        return "SettingsUiState(showStickyNotification=" + this.showStickyNotification + ", autoCleanupEnabled=" + this.autoCleanupEnabled + ", retentionDays=" + this.retentionDays + ", exactWakeEnabled=" + this.exactWakeEnabled + ", exactAlarmGranted=" + this.exactAlarmGranted + ", notificationsGranted=" + this.notificationsGranted + ", lateSendGraceMinutes=" + this.lateSendGraceMinutes + ", themeMode=" + this.themeMode + ", appLanguage=" + this.appLanguage + ")";
    }
}
