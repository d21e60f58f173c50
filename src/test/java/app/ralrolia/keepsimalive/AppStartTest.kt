/*
 * Launches the real MainActivity with its real dependency graph and checks what a user sees first.
 * The order-0 rule arranges the phone and the database before the order-1 compose rule starts the
 * activity, so the dashboard's first read already finds two live SIMs, one scheduled SIM and one
 * cached SIM that is gone. The tests then check three things: the dashboard's listing and order,
 * the permission card's request-and-refresh loop, and navigation from the dashboard to a SIM's
 * screen and to settings and back. Screen positions come from semantics bounds, so a smaller top
 * means higher on screen.
 */
package app.ralrolia.keepsimalive

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.telephony.ServiceState
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.keepalive.CachedSimIdentity
import app.keepalive.SimUtils
import app.keepalive.dao.EndMode
import app.keepalive.dao.RepeatMode
import app.keepalive.dao.ScheduleRepository
import app.keepalive.dao.SimConfig
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/**
 * The app started as a user starts it: MainActivity on a phone with two SIMs (Robolectric's
 * SubscriptionManager and TelephonyManager stand in for them), the graph and Room database built
 * by di/, the dashboard as the first screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AppStartTest {
    /**
     * A getter rather than a stored value, so each use reads the context of the test currently
     * running.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Runs before the activity starts: SIM 1 (slot 1, in service, scheduled), SIM 2 (slot 2), SIM 9 seen before and gone. */
    @get:Rule(order = 0)
    val phone = object : ExternalResource() {
        // Runs before the activity exists because this rule's order is lower than the compose
        // rule's, so nothing here races the first screen load.
        override fun before() {
            // Without this grant the dashboard lists no SIM at all, as DashboardTest shows, so
            // every check below depends on it.
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            // Only subscription 1 gets its own TelephonyManager carrying an in-service state; SIM
            // 2 has none, so exactly one "In service" label is expected.
            val inService = Shadow.newInstanceOf(TelephonyManager::class.java)
            shadowOf(inService).setServiceState(ServiceState().apply { state = ServiceState.STATE_IN_SERVICE })
            shadowOf(app.getSystemService(TelephonyManager::class.java)).setTelephonyManagerForSubscriptionId(1, inService)
            // Slot indexes are zero-based here, and the dashboard shows index 0 as "Slot 1" and
            // index 1 as "Slot 2".
            shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setDisplayName("Home").setCarrierName("Carrier A").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setDisplayName("Travel").setCarrierName("Carrier B").buildSubscriptionInfo(),
            )
            // Takes the repository from the app's own component, so the rows written here are the
            // ones the activity later reads.
            val repository = (app as KeepSimAliveApp).let { (it.generatedComponent() as SingletonComponentImpl).repositoryProvider.get() as ScheduleRepository }
            // Blocks until both rows are stored, so they exist before the activity's first query.
            runBlocking {
                // SIM 1 is enabled with three sends, which yields the "Keep-alive on" and "Sent:
                // 3" labels; SIM 9's row is disabled and its SIM is not active.
                repository.upsertSimConfig(config(1, enabled = true, sentCount = 3))
                repository.upsertSimConfig(config(9, enabled = false, sentCount = 0))
            }
            // A cached identity for a subscription id missing from the active list; this is what
            // makes SIM 9 appear, labelled as removed.
            SimUtils.saveSimInfo(app, CachedSimIdentity(9, "Old SIM", "Carrier C", 1, "", "", false, 0L))
        }
    }

    /**
     * Starts MainActivity only after the phone rule's before() has finished.
     */
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Every field is fixed except the id, the enabled flag and the sent count, which are the only
     * values the dashboard assertions depend on.
     */
    private fun config(simId: Int, enabled: Boolean, sentCount: Int) = SimConfig(
        simId = simId, enabled = enabled, recipient = "+15550100", message = "hi", hour = 9, minute = 0,
        scheduleType = RepeatMode.EVERY_N_DAYS, intervalDays = 30, intervalMonths = 1, dayOfMonth = 1,
        selectedMonths = emptySet(), endMode = EndMode.NEVER, maxSends = 0, endDate = null, randomDelayMax = 0,
        sentCount = sentCount,
    )

    /**
     * fetchSemanticsNode fails unless exactly one node shows the text, so each call also asserts
     * that the label is unique.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun startsToTheDashboardWithBothSimsInSlotOrderAndTheRemovedOne() {
        // Waits for the last-listed entry, the removed SIM, so the whole asynchronously loaded
        // list is present before any assertion.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Old SIM").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Slot 1 · Carrier A").assertExists()
        rule.onNodeWithText("Slot 2 · Carrier B").assertExists()
        // Live SIMs follow slot order: index 0 comes before index 1.
        assertTrue(top("Home") < top("Travel"))
        // assertExists also fails on more than one match, so this confirms that SIM 2 shows no
        // in-service label.
        rule.onNodeWithText("In service").assertExists()
        rule.onNodeWithText("Keep-alive on").assertExists()
        rule.onNodeWithText("Sent: 3").assertExists()
        // Slot 1 holds SIM 1 now: the cached SIM 9 (slot 1) is listed after the live ones, as removed.
        assertTrue(top("Travel") < top("Old SIM"))
        rule.onNodeWithText("Removed from the phone").assertExists()
    }

    @Test
    fun aMissingPermissionShowsAndIsAskedFor() {
        rule.waitForIdle()
        // SEND_SMS is the first row of the setup card; READ_PHONE_STATE is granted.
        assertEquals(1, rule.onAllNodesWithText("Granted").fetchSemanticsNodes().size)
        rule.onAllNodesWithText("Allow")[0].performClick()
        rule.waitForIdle()
        // The shadow only records the request, so the test must answer it itself below.
        val request = shadowOf(rule.activity).lastRequestedPermission
        // The request asks for SEND_SMS alone, not bundled with other permissions.
        assertEquals(listOf(Manifest.permission.SEND_SMS), request.requestedPermissions.toList())
        // The user allows it: the answer refreshes the card.
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        // Delivers the grant the way the system would; the card refreshes from this callback, not
        // from the grant itself.
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        rule.waitForIdle()
        // The count goes from one to two, so the refresh reached the SEND_SMS row.
        assertEquals(2, rule.onAllNodesWithText("Granted").fetchSemanticsNodes().size)
    }

    @Test
    fun aSimOpensItsDetailAndTheIconOpensSettingsAndBackReturns() {
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Travel").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Travel").performClick()
        rule.waitForIdle()
        // The setup card belongs to the dashboard, so its absence shows the dashboard was left.
        rule.onNodeWithText("Setup").assertDoesNotExist()
        // sim_detail/2 read its simId: the SIM's screen shows that SIM.
        rule.onAllNodesWithText("Travel", substring = true).fetchSemanticsNodes().isNotEmpty().let(::assertTrue)
        // Goes through the back dispatcher, as the system back gesture does.
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
        rule.onNodeWithText("Setup").assertExists()

        // The settings entry is an icon, so it is found by content description rather than text.
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Setup").assertDoesNotExist()
        // Content descriptions do not match onNodeWithText, so this "Settings" text comes from the
        // opened screen, not from the icon.
        rule.onNodeWithText("Settings").assertExists()
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
        rule.onNodeWithText("Setup").assertExists()
    }
}
