package app.ralrolia.keepsimalive.ui.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.keepalive.AppLogger
import app.keepalive.PermissionChecker
import app.keepalive.SettingsStore
import app.keepalive.jobs.Armer
import app.keepalive.jobs.ScheduleReconciler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import overlay.ThemeModeHolder
import settingsui.SettingsUiState

/**
 * Settings screen state. The settingsui toggles and actions write the preferences and swap
 * [uiState] themselves; this holds what they read, the language and retention setters and the
 * refresh of the two grants (on resume and after the permission and settings screens return).
 */
class SettingsViewModel(
    context: Context,
    @JvmField val settingsStore: SettingsStore,
    @JvmField val overlayController: ThemeModeHolder,
    @JvmField val reconciler: ScheduleReconciler,
    @JvmField val armer: Armer,
    @JvmField val permissionChecker: PermissionChecker,
) : ViewModel() {

    private val appContext: Context = context.applicationContext ?: context

    @JvmField
    val uiState: MutableStateFlow<SettingsUiState> = MutableStateFlow(readState())

    /** The app's version name, shown in the about card (empty when the package manager has none). */
    @JvmField
    val versionName: String = try {
        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    private fun readState(): SettingsUiState {
        val prefs = settingsStore.prefs
        val retentionDays = settingsStore.historyRetentionDays
        return SettingsUiState(
            settingsStore.isStickyNotificationEnabled,
            retentionDays > 0,
            if (retentionDays > 0) retentionDays else DEFAULT_RETENTION_DAYS,
            settingsStore.isExactWakeEnabled,
            exactAlarmGranted(),
            notificationsGranted(),
            settingsStore.lateSendGraceMinutes,
            overlayController.modeState.value,
            prefs.getString("app_language_tag", "") ?: "",
        )
    }

    private fun notificationsGranted(): Boolean =
        Build.VERSION.SDK_INT < 33 || permissionChecker.hasPermission(Manifest.permission.POST_NOTIFICATIONS)

    private fun exactAlarmGranted(): Boolean = permissionChecker.canScheduleExactAlarms()

    /** Re-reads the two grants, which the user changes outside the app. */
    fun refresh() {
        val notifications = notificationsGranted()
        val exactAlarm = exactAlarmGranted()
        // Mask 463 keeps every field except the exact-alarm (16) and notification (32) grants.
        uiState.update { SettingsUiState.copy(it, false, false, 0, false, exactAlarm, notifications, 0, null, null, 463) }
    }

    /** Sets the app language: "" follows the system, otherwise a language tag ("en", "ru"). */
    fun setLanguage(tag: String) {
        settingsStore.prefs.edit().putString("app_language_tag", tag).apply()
        // Mask 255 keeps every field except the language (256).
        uiState.update { SettingsUiState.copy(it, false, false, 0, false, false, false, 0, null, tag, 255) }
        AppCompatDelegate.setApplicationLocales(
            if (tag.isEmpty()) LocaleListCompat.getEmptyLocaleList() else LocaleListCompat.forLanguageTags(tag)
        )
        AppLogger.info("SettingsVM", "language set to " + tag.ifEmpty { "system" })
    }

    /**
     * Applies the history retention: [enabled] keeps history for [days] days and deletes the
     * records older than that now; otherwise automatic cleanup is switched off.
     */
    fun applyRetention(days: Int, enabled: Boolean) {
        settingsStore.prefs.edit().putInt("history_retention_days", if (enabled) days else 0).apply()
        // Mask 505 keeps every field except auto cleanup (2) and the retention days (4).
        uiState.update { SettingsUiState.copy(it, false, enabled, days, false, false, false, 0, null, null, 505) }
        AppLogger.info("SettingsVM", if (enabled) "history retention set to $days days" else "history cleanup disabled")
        if (enabled) {
            viewModelScope.launch { reconciler.applyHistoryRetention() }
        }
    }

    companion object {
        /** Retention periods offered, in days; 3650 is the one the editor starts from. */
        @JvmField
        val retentionPeriodOptions: List<Int> = listOf(30, 90, 180, 365, 730, 1825, 3650, 7300)

        const val DEFAULT_RETENTION_DAYS = 3650
    }
}
