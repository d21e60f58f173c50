/*
 * Calls the settings handler objects directly, giving them hand-made Compose state holders and the
 * SettingsViewModel from a launched MainActivity. Each test then checks the holders, the view
 * model's uiState and the keepalive_prefs preferences. This exercises the decision rules without
 * tapping the UI. `state` is re-read on each access, but a holder that copies it, such as `ui`,
 * does not follow later changes and is refreshed by hand after view-model calls.
 */
package settingsui

import android.Manifest
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ralrolia.keepsimalive.MainActivity
import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel
import keepalive.scheduler.ViewModelActionRunnable
import navgraph.DeferredAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The rules the settings jobs rest on, through the handlers the screen builds and the view model the app injects. */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var vm: SettingsViewModel
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs get() = context.getSharedPreferences("keepalive_prefs", Context.MODE_PRIVATE)
    private val state get() = vm.uiState.value

    @Before
    fun setUp() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Taken from the activity's ViewModelProvider, so it is the activity-scoped instance.
        scenario.onActivity { vm = ViewModelProvider(it)[SettingsViewModel::class.java] }
    }

    @After
    fun tearDown() = scenario.close()

    /**
     * A fresh holder for each argument, so the test can read what a handler wrote into it.
     */
    private fun <T> holder(value: T): MutableState<T> = mutableStateOf(value)

    /** Save in the retention editor: (uiState, draft) -> which dialog it raises, what it applies. */
    @Test
    fun retentionSaveConfirmsTurningOnAndShorteningAndAppliesLongerAtOnce() {
        val ui = holder(state)
        val enableDialog = holder(false)
        val shortenDialog = holder(false)
        val editor = holder(true)
        // Each call builds a new handler with a new draft holding days; the dialog and editor
        // holders are shared across calls so their changes can be read.
        fun save(days: Int) = SimDetailSaveAction(vm, holder(true), ui, enableDialog, holder(days), editor, shortenDialog).invoke()

        // 90 days here is only a draft.
        save(90) // cleanup off: asks to turn it on, stores nothing
        assertTrue(enableDialog.value)
        assertEquals(0, prefs.getInt("history_retention_days", 0))

        // Turns cleanup on with 90 days, then copies the new state into `ui`, which does not track
        // uiState.
        vm.applyRetention(90, true)
        ui.value = state
        save(90) // same period: just closes the editor
        assertFalse(editor.value)
        editor.value = true
        // 30 is shorter than the stored 90, so only the dialog is raised and 90 stays stored.
        save(30) // shorter: asks first
        assertTrue(shortenDialog.value)
        assertEquals(90, prefs.getInt("history_retention_days", 0))
        // 365 is longer than 90, so it is stored without a dialog and the editor closes.
        save(365) // longer: applied at once
        assertEquals(365, prefs.getInt("history_retention_days", 0))
        assertFalse(editor.value)
    }

    @Test
    fun switchingCleanupOnOpensTheEditorAndOffStoresOnlyWhenItWasOn() {
        val ui = holder(state)
        val draft = holder(0)
        val editor = holder(false)
        val expanded = holder(true)
        val toggle = AutoCleanupToggle(vm, ui, draft, editor, expanded)
        // Switching on seeds the draft with the default period and opens the editor, but stores
        // nothing until a save.
        toggle.invoke(true)
        assertEquals(SettingsViewModel.DEFAULT_RETENTION_DAYS, draft.value)
        assertTrue(editor.value)
        assertFalse(prefs.contains("history_retention_days"))

        // Cleanup was off in `ui`, so switching off writes no preference.
        toggle.invoke(false) // was off: only closes the editor
        assertFalse(editor.value)
        assertFalse(prefs.contains("history_retention_days"))

        vm.applyRetention(180, true)
        ui.value = state
        // Now that cleanup is on, switching off stores 0 days and clears autoCleanupEnabled.
        toggle.invoke(false)
        assertEquals(0, prefs.getInt("history_retention_days", -1))
        assertFalse(state.autoCleanupEnabled)
    }

    @Test
    fun unknownThemeModesAndGraceMinutesAreIgnored() {
        // These calls carry an unknown theme mode and grace value, so neither writes a preference
        // and the state keeps its defaults.
        ViewModelActionRunnable(vm, 5, "sepia").invoke()
        DeferredAction(90, 1, vm).invoke()
        assertFalse(prefs.contains("theme_mode"))
        assertFalse(prefs.contains("late_send_grace_minutes"))
        assertEquals("system", state.themeMode)
        assertEquals(15, state.lateSendGraceMinutes)
        // A known mode updates both the state and the overlay controller's mode.
        ViewModelActionRunnable(vm, 5, "light").invoke()
        assertEquals("light", state.themeMode)
        assertEquals("light", vm.overlayController.modeState.value)
    }

    @Test
    fun languageEntriesSetEnglishRussianAndTheSystemLanguage() {
        // Entries 1, 2 and 3 give en, ru and the empty tag used for the system language; entry 2
        // is checked through the stored preference.
        LanguageAction(vm, 1).invoke()
        assertEquals("en", state.appLanguage)
        LanguageAction(vm, 2).invoke()
        assertEquals("ru", prefs.getString("app_language_tag", null))
        LanguageAction(vm, 3).invoke()
        assertEquals("", state.appLanguage)
    }

    @Test
    fun refreshReadsTheNotificationAndExactAlarmGrants() {
        // By default notifications are not granted, and exact alarms are denied here.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        vm.refresh()
        assertFalse(state.notificationsGranted)
        assertFalse(state.exactAlarmGranted)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The permission-result handler re-reads the state, picking up both new grants.
        GrantsRefreshOnResult(vm, 1).invoke(true)
        assertTrue(state.notificationsGranted)
        assertTrue(state.exactAlarmGranted)
    }
}
