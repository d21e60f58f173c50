/*
 * Runs the settings screen through MainActivity, opening it from the dashboard before each test.
 * The tests check what taps store in keepalive_prefs, which permission requests and intents the
 * activity receives and how the screen redraws. `tap` scrolls to a tagged node, clicks it and
 * waits for idle. `pick` opens a dropdown by tag and chooses the entry tagged with the dropdown
 * name, an underscore and the index. The system's answers (permission and activity results) are
 * fed back by hand to the activity obtained through `activity()`. History cleanup is checked
 * against rows seeded in the app's repository.
 */
package settingsui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.keepalive.dao.ScheduleRepository
import app.keepalive.dao.SendStatus
import app.keepalive.dao.SimConfig
import app.ralrolia.keepsimalive.KeepSimAliveApp
import app.ralrolia.keepsimalive.MainActivity
import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel
import di.SingletonComponentImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The settings jobs, run the way a user runs them: MainActivity, dashboard -> settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * The preference file the settings are expected to be written to.
     */
    private val prefs get() = app.getSharedPreferences("keepalive_prefs", Context.MODE_PRIVATE)

    @Before
    fun openSettings() {
        // The Settings button on the dashboard.
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.waitForIdle()
    }

    private fun tap(tag: String) {
        rule.onNodeWithTag(tag).performScrollTo().performClick()
        rule.waitForIdle()
    }

    private fun pick(dropdown: String, index: Int) {
        tap(dropdown)
        // Entries are tagged as the dropdown's tag plus _ and the index, for example
        // dropdown_theme_2.
        rule.onNodeWithTag(dropdown + "_" + index).performClick()
        rule.waitForIdle()
    }

    @Test
    fun languageAndThemeAreChosenAndKeptAcrossRestarts() {
        // Index 2 gives Russian in the language list and Dark in the theme list.
        pick("dropdown_language", 2)
        pick("dropdown_theme", 2)
        assertEquals("ru", prefs.getString("app_language_tag", null))
        assertEquals("dark", prefs.getString("theme_mode", null))
        rule.onNodeWithText("Russian").assertExists()
        rule.onNodeWithText("Dark").assertExists()
        // The language is also applied through AppCompatDelegate, not only stored.
        assertEquals("ru", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // A view model built afresh (as after a restart) reads both back.
        val restarted = ViewModelProvider(activity())[SettingsViewModel::class.java].uiState.value
        assertEquals("ru", restarted.appLanguage)
        assertEquals("dark", restarted.themeMode)
        // Index 0 is System default, stored as an empty tag.
        pick("dropdown_language", 0)
        assertEquals("", prefs.getString("app_language_tag", null))
        rule.onNodeWithText("System default", substring = false).assertExists()
    }

    @Test
    fun stickyNotificationAsksForThePermissionAndSwitchesOff() {
        // The preference is written at once and the permission is requested, but the switch stays
        // off until notifications are granted.
        tap("toggle_sticky_notification")
        assertTrue(prefs.getBoolean("show_sticky_notification", false))
        val activity = activity()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        // Shown on only once the permission is granted: the request's result refreshes the grants.
        rule.onNodeWithTag("toggle_sticky_notification").assertIsOff()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Delivers the granted result on the UI thread, as the system would after the dialog.
        rule.runOnUiThread { activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)) }
        rule.onNodeWithTag("toggle_sticky_notification").assertIsOn().performClick()
        rule.waitForIdle()
        // Switching off stores false and shows the switch off.
        assertFalse(prefs.getBoolean("show_sticky_notification", true))
        rule.onNodeWithTag("toggle_sticky_notification").assertIsOff()
    }

    @Test
    fun exactWakeOpensTheExactAlarmSettingAndSwitchesOff() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        // Registers an activity that resolves the exact-alarm settings intent, so the app has
        // something to start.
        val request = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + app.packageName))
        shadowOf(app.packageManager).addResolveInfoForIntent(request, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "ExactAlarm"; applicationInfo = ApplicationInfo() }
        })
        tap("toggle_exact_wake")
        assertTrue(prefs.getBoolean("exact_wake_enabled", false))
        val activity = activity()
        // Started for a result, so its return can trigger the grants refresh.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", started.intent.action)
        assertEquals("package:" + app.packageName, started.intent.dataString)
        rule.onNodeWithTag("toggle_exact_wake").assertIsOff()
        // Back from the system screen with the grant: the result refreshes the grants.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // A canceled result still leads to a refresh, and the grant is read from the alarm manager
        // rather than from the result code.
        rule.runOnUiThread { shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null) }
        rule.onNodeWithTag("toggle_exact_wake").assertIsOn().performClick()
        rule.waitForIdle()
        assertFalse(prefs.getBoolean("exact_wake_enabled", true))
    }

    @Test
    fun lateSendGraceIsChosen() {
        // Index 3 is 1440 minutes, shown as 1 day.
        pick("dropdown_late_send_grace", 3)
        assertEquals(1440, prefs.getInt("late_send_grace_minutes", 0))
        rule.onNodeWithText("1 day").assertExists()
    }

    @Test
    fun historyCleanupIsSwitchedOnAndAShorterPeriodIsConfirmedBeforeItDeletes() {
        val repo = (app as KeepSimAliveApp).let { (it.generatedComponent() as SingletonComponentImpl).repositoryProvider.get() as ScheduleRepository }
        // One day in milliseconds.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        runBlocking {
            repo.upsertSimConfig(SimConfig(simId = 1, enabled = true, recipient = "+100", message = "hi", hour = 9, minute = 0))
            // Three SENT rows aged 200, 60 and 1 days: a 90-day period should remove one and a
            // 30-day period one more.
            for (age in listOf(200L, 60L, 1L)) {
                repo.insertPendingRow(1, now - age * day, now - age * day, "+100", "hi")
                val row = repo.loadOpenRow(1)!!
                repo.updateAttempt(row.sendId, SendStatus.SENT, now - age * day, null, 0, now - age * day)
            }
        }
        fun rows() = runBlocking { repo.observeHistory(1, 100).first().size }
        assertEquals(3, rows())

        tap("toggle_history_retention")
        pick("dropdown_retention_period", 1) // 90 days
        tap("retention_save")
        // Turn on confirms switching cleanup on.
        rule.onNodeWithText("Turn on").performClick() // turning cleanup on is confirmed
        rule.waitForIdle()
        assertEquals(90, prefs.getInt("history_retention_days", 0))
        // Old rows are deleted outside the test's call, so the count is polled.
        rule.waitUntil(5_000) { rows() == 2 }

        tap("retention_edit")
        pick("dropdown_retention_period", 0) // 30 days, shorter: asks first
        tap("retention_save")
        // Nothing is stored until Shorten is confirmed.
        assertEquals(90, prefs.getInt("history_retention_days", 0))
        rule.onNodeWithText("Shorten").performClick()
        rule.waitForIdle()
        assertEquals(30, prefs.getInt("history_retention_days", 0))
        rule.waitUntil(5_000) { rows() == 1 }

        tap("toggle_history_retention")
        // Switching cleanup off stores 0 and hides the edit button.
        assertEquals(0, prefs.getInt("history_retention_days", -1))
        rule.onNodeWithTag("retention_edit").assertDoesNotExist()
    }

    @Test
    fun opensTheLogsAndGoesBack() {
        tap("open_logs")
        rule.onNodeWithTag("open_logs").assertDoesNotExist()
        rule.onNodeWithText("Logs").assertExists()
        // System back from the logs returns to settings; the Back button on settings then returns
        // to the dashboard.
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        rule.onNodeWithTag("open_logs").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()
        rule.onNodeWithTag("open_logs").assertDoesNotExist()
        rule.onNodeWithContentDescription("Settings").assertExists()
    }

    @Test
    fun showsTheVersionAndOpensTheAboutLinks() {
        // The app name with its version, shown at the end of the list.
        rule.onNodeWithText("Keep SIM Alive 1.0").performScrollTo().assertExists()
        tap("about_source_code")
        // Each about entry starts an activity with its own address as the intent data.
        assertEquals("https://github.com/example-dev/keepsimalive", shadowOf(activity()).nextStartedActivity.dataString)
        tap("about_report_bug")
        assertEquals("https://github.com/example-dev/keepsimalive/issues/new", shadowOf(activity()).nextStartedActivity.dataString)
        tap("about_sponsor")
        assertEquals("https://www.buymeacoffee.com/example-dev", shadowOf(activity()).nextStartedActivity.dataString)
    }

    /**
     * The scenario runs the callback before onActivity returns, so the captured activity is set by
     * the time it is read.
     */
    private fun activity(): ComponentActivity {
        var activity: ComponentActivity? = null
        rule.activityRule.scenario.onActivity { activity = it }
        return activity!!
    }
}
