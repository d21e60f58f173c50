/*
 * Checks three dashboard behaviours through the real MainActivity. First, the SIM list depends on
 * READ_PHONE_STATE. Second, a grant made outside the app is noticed when the activity resumes.
 * Third, the battery-optimization request falls back to the app-details screen when no activity
 * handles it. The order-0 rule gives the phone one active SIM, no phone permission, and two
 * scheduled SIMs that are not in the phone, only one of which has a cached identity. Because the
 * setup card's "Allow" buttons are picked by index, the permission state set up here fixes which
 * button each index means.
 */
package app.ralrolia.keepsimalive.ui.dashboard

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.telephony.SubscriptionManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.keepalive.CachedSimIdentity
import app.keepalive.SimUtils
import app.keepalive.dao.EndMode
import app.keepalive.dao.RepeatMode
import app.keepalive.dao.ScheduleRepository
import app.keepalive.dao.SimConfig
import app.ralrolia.keepsimalive.KeepSimAliveApp
import app.ralrolia.keepsimalive.MainActivity
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/** The dashboard's rules: SIM presence needs READ_PHONE_STATE, grants refresh on return, the battery request's fallback. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class DashboardTest {
    /**
     * A getter, so it always returns the current test's application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** One SIM in the phone (READ_PHONE_STATE not granted); SIM 9 has a schedule and a cached identity, SIM 8 a schedule only. */
    @get:Rule(order = 0)
    val phone = object : ExternalResource() {
        // READ_PHONE_STATE is deliberately not granted, unlike in AppStartTest.
        override fun before() {
            shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setDisplayName("Home").setCarrierName("Carrier A").buildSubscriptionInfo(),
            )
            // Uses the app's own repository, so the activity reads these rows.
            val repository = ((app as KeepSimAliveApp).generatedComponent() as SingletonComponentImpl).repositoryProvider.get() as ScheduleRepository
            // SIMs 8 and 9 both get enabled schedules, and neither is an active subscription.
            runBlocking { listOf(8, 9).forEach { repository.upsertSimConfig(config(it)) } }
            // Only SIM 9 gets a cached identity; SIM 8's schedule alone must not make it show up
            // as removed.
            SimUtils.saveSimInfo(app, CachedSimIdentity(9, "Old SIM", "Carrier C", 2, "", "", false, 0L))
        }
    }

    /**
     * Launched after the phone rule, so the first screen sees no phone permission.
     */
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Every field is fixed; only the SIM id differs between the two rows.
     */
    private fun config(simId: Int) = SimConfig(
        simId = simId, enabled = true, recipient = "+15550100", message = "hi", hour = 9, minute = 0,
        scheduleType = RepeatMode.EVERY_N_DAYS, intervalDays = 30, intervalMonths = 1, dayOfMonth = 1,
        selectedMonths = emptySet(), endMode = EndMode.NEVER, maxSends = 0, endDate = null, randomDelayMax = 0,
    )

    /**
     * Counts "Granted" labels across the whole setup card, one per granted row.
     */
    private fun granted() = rule.onAllNodesWithText("Granted").fetchSemanticsNodes().size

    @Test
    fun simPresenceNeedsThePhonePermissionAndOnlyCachedSimsShowAsRemoved() {
        rule.waitForIdle()
        // Without READ_PHONE_STATE nothing is listed, and no scheduled SIM is taken for removed.
        rule.onNodeWithText("Home").assertDoesNotExist()
        rule.onNodeWithText("Old SIM").assertDoesNotExist()
        // An empty-state message rather than scheduled SIMs listed as removed.
        rule.onNodeWithText("No SIM found.").assertExists()

        // Granted outside the app: on return the SIM list is read; SIM 9 is removed, SIM 8 (never cached) is left out.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // From RESUMED, moving to STARTED pauses the activity and the next step resumes it again,
        // which mimics coming back from the system settings.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        // The live SIM appears only after the resume re-reads the list, which may be asynchronous.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Home").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Old SIM").assertExists()
        // Exactly one removed entry: SIM 9 has a cached identity, while SIM 8 is only scheduled.
        assertEquals(1, rule.onAllNodesWithText("Removed from the phone").fetchSemanticsNodes().size)
        // Only READ_PHONE_STATE is granted, so one row reads "Granted".
        assertEquals(1, granted())
    }

    @Test
    fun theBatteryRequestFallsBackToTheAppSettingsWhenNothingHandlesIt() {
        rule.waitForIdle()
        // The fourth "Allow" button; the index holds only while the rows above it still show
        // "Allow" too.
        rule.onAllNodesWithText("Allow")[3].performClick()
        rule.waitForIdle()
        val shadow = shadowOf(rule.activity)
        // Nothing resolves the battery request yet, so the started intent is the app-details
        // fallback; reading it also removes it from the shadow's queue.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.nextStartedActivityForResult.intent.action)

        // Must equal the app's intent, action and package URI alike, for the resolve info below to
        // match it.
        val request = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + app.packageName))
        // Registers a resolver and its activity, so the battery request now resolves and no
        // fallback is needed.
        shadowOf(app.packageManager).addResolveInfoForIntent(request, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "BatteryRequest" }
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("com.android.settings", "BatteryRequest"))
        rule.onAllNodesWithText("Allow")[3].performClick()
        rule.waitForIdle()
        // The fallback intent was already taken off the queue, so this reads the intent from the
        // second tap.
        val started = shadow.nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, started.action)
        assertEquals("package:" + app.packageName, started.dataString)
    }
}
