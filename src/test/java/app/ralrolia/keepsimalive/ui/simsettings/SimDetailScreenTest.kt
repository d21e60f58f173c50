/*
 * Drives the SIM detail screen through MainActivity under Robolectric and checks what it shows and
 * what each user action writes to the schedule repository or WorkManager. The `phone` rule runs
 * before the compose rule, so the phone-state and SMS permissions and one active subscription
 * already exist when the activity starts. Most tests first seed a SimConfig through the repository
 * the app's generated component provides. They then open the SIM from the dashboard by its display
 * name and poll with `until` until the stored data, history rows, toasts, unique work or visible
 * text reach the expected state.
 */
package app.ralrolia.keepsimalive.ui.simsettings

import android.Manifest
import android.app.Application
import android.os.Looper
import android.telephony.SubscriptionManager
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.keepalive.SimUtils
import app.keepalive.dao.EndMode
import app.keepalive.dao.RepeatMode
import app.keepalive.dao.ScheduleRepository
import app.keepalive.dao.SendStatus
import app.keepalive.dao.SimConfig
import app.keepalive.jobs.Armer
import app.ralrolia.keepsimalive.KeepSimAliveApp
import app.ralrolia.keepsimalive.MainActivity
import di.SingletonComponentImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The SIM detail jobs, run the way a user runs them: MainActivity, dashboard -> SIM. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class SimDetailScreenTest {
    /**
     * Read through ApplicationProvider on each access, and typed as Application so Robolectric's
     * shadowOf can grant and deny permissions on it.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Order 0 makes this rule run before `rule` (order 1), so MainActivity launches with both
     * permissions granted and SIM 1 present; with the orders swapped, the dashboard would start
     * with no access and no SIM.
     */
    @get:Rule(order = 0)
    val phone = object : ExternalResource() {
        override fun before() {
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS)
            // One subscription with id 1, slot index 0, display name Home and carrier Carrier A.
            setSims(1)
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The repository comes from the app's generated singleton component, so the rows written and
     * read here go through the same provider the screen's code uses.
     */
    private val repo get() = ((app as KeepSimAliveApp).generatedComponent() as SingletonComponentImpl).repositoryProvider.get() as ScheduleRepository

    /**
     * Replaces the active subscriptions with one per id (slot index id - 1, all named Home,
     * carrier Carrier A). With no ids, as in the removed-SIM test, the phone reports no SIM at
     * all.
     */
    private fun setSims(vararg ids: Int) = shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
        *ids.map { SubscriptionInfoBuilder.newBuilder().setId(it).setSimSlotIndex(it - 1).setDisplayName("Home").setCarrierName("Carrier A").buildSubscriptionInfo() }.toTypedArray(),
    )

    /**
     * Baseline schedule for SIM 1: every 30 days at 09:30, ending after 3 sends with 1 already
     * counted, which the screen shows as 1 of 3; only the end mode and end date vary between
     * tests.
     */
    private fun config(endMode: EndMode = EndMode.AFTER_N_SENDS, endDate: LocalDate? = null) = SimConfig(
        simId = 1, enabled = true, recipient = "+48123456789", message = "keep alive", hour = 9, minute = 30,
        scheduleType = RepeatMode.EVERY_N_DAYS, intervalDays = 30, endMode = endMode, maxSends = 3, endDate = endDate, sentCount = 1,
    )

    private fun store(config: SimConfig) = runBlocking { repo.upsertSimConfig(config) }

    private fun stored() = runBlocking { repo.loadSimConfig(1) }

    /**
     * Takes the first emission of SIM 1's history, at most 100 rows, so each call is a snapshot
     * rather than a live stream.
     */
    private fun rows() = runBlocking { repo.observeHistory(1, 100).first() }

    /**
     * A non-throwing check, used inside waits where an assertion would fail on the first poll.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * The dashboard lists the SIM by display name; Status appearing marks the detail screen as
     * loaded.
     */
    private fun openSim(name: String = "Home") {
        until { shown(name) }
        rule.onNodeWithText(name).performClick()
        until { shown("Status") }
    }

    /** Waits for [done], letting the main looper (the view model's coroutines) run meanwhile. */
    private fun until(done: () -> Boolean) = rule.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idle()
        done()
    }

    /**
     * Checks the enable switch's on/off semantics without asserting, so it can be polled.
     */
    private fun switch(state: SemanticsMatcher) = rule.onAllNodes(hasTestTag("enable_switch") and state).fetchSemanticsNodes().isNotEmpty()

    /**
     * Restricts the match to a dialog, so the confirm button is picked and not a screen button
     * with the same label, such as Send now, Delete or Forget.
     */
    private fun inDialog(text: String) = rule.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    // Scrolls the screen to the node first where it sits in the scrolling column (not the bottom bar's buttons).
    private fun click(text: String) = rule.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()

    @Test
    fun theScreenShowsTheSimsIdentityAndStatus() {
        store(config())
        openSim()
        until { shown("1 of 3") }
        listOf("Carrier", "Carrier A", "Next send", "Last send", "Not yet", "Sends", "Keep-alive SMS").forEach { assertTrue(it, shown(it)) }
    }

    @Test
    fun aNewScheduleIsCheckedAndSaved() {
        openSim()
        // Without a schedule the switch opens the form.
        rule.onNodeWithTag("enable_switch").performClick()
        until { shown("Save") }
        // With both fields empty, the save fails on the number first; after the number is entered,
        // it fails on the message. Each failure is reported only by a toast.
        click("Save")
        assertEquals("Enter a valid phone number", ShadowToast.getTextOfLatestToast())
        // The number is typed without a plus sign, and the save below stores it as +48123456789.
        rule.onNode(hasSetTextAction() and hasText("Recipient number")).performTextInput("48123456789")
        click("Save")
        assertEquals("Enter the message", ShadowToast.getTextOfLatestToast())
        rule.onNode(hasSetTextAction() and hasText("Message")).performTextInput("keep alive")
        click("Every few days")
        // The time comes from its dialog, the end from its menu, the send window from its buttons.
        click("Send time")
        // Accepts the time picker's default.
        inDialog("OK").performClick()
        rule.onNodeWithTag("end_mode").performScrollTo().performClick()
        // The second menu entry (index 1) is expected to give AFTER_N_SENDS below.
        rule.onNodeWithTag("end_mode_1").performClick()
        // One press from the form's default; the assertion below expects a window of 5.
        rule.onNodeWithContentDescription("Longer window").performScrollTo().performClick()
        rule.onNodeWithText("Save").performClick()
        // A stored config together with the form closing (Save gone) marks the save as complete.
        until { stored() != null && !shown("Save") }
        val saved = stored()!!
        assertEquals("+48123456789", saved.recipient)
        assertEquals("keep alive", saved.message)
        assertEquals(RepeatMode.EVERY_N_DAYS, saved.scheduleType)
        assertEquals(EndMode.AFTER_N_SENDS, saved.endMode)
        assertEquals(5, saved.randomDelayMax)
        // Saving a new schedule enables it and plans its next send.
        assertTrue(saved.enabled && saved.nextSendMillis != null)
    }

    @Test
    fun anEndedScheduleIsFlaggedAndCannotBeSwitchedOn() {
        // An end date two days back with the schedule disabled: the screen must treat it as ended
        // and refuse to switch it on.
        store(config(endMode = EndMode.ON_DATE, endDate = LocalDate.now().minusDays(2)).copy(enabled = false))
        openSim()
        until { shown("Schedule ended") }
        rule.onNodeWithTag("enable_switch").assertIsNotEnabled()
    }

    @Test
    fun theSwitchTurnsTheKeepAliveOffAndOn() {
        store(config())
        openSim()
        until { shown("1 of 3") }
        rule.onNodeWithTag("enable_switch").performClick()
        // Waits for both the stored flag and the switch's semantics, so the database and the UI
        // agree before the next click.
        until { stored()!!.enabled.not() && switch(isOff()) }
        rule.onNodeWithTag("enable_switch").performClick()
        until { stored()!!.enabled && switch(isOn()) }
    }

    @Test
    fun sendNowPlansTheSmsInTenSecondsAndCancelStopsIt() {
        store(config())
        openSim()
        until { shown("Send now") }
        // Captured before the click so the planned time can be checked as about 10 s later; the 9
        // to 11 s range absorbs test timing.
        val before = System.currentTimeMillis()
        click("Send now")
        rule.onNodeWithText("Send a keep-alive SMS now?").assertExists()
        inDialog("Send now").performClick()
        until { rows().any { it.outcome == "PENDING" && it.scheduledForMillis - before in 9_000L..11_000L } }
        // single fails if the click planned more than one pending row.
        val pendingAt = rows().single { it.outcome == "PENDING" }.scheduledForMillis
        click("Cancel")
        // Cancelling keeps the row but marks it SKIPPED, so it is found again by its planned time.
        until { rows().single { it.scheduledForMillis == pendingAt }.outcome == "SKIPPED" }
    }

    @Test
    fun aPendingSendIsRetriedNow() {
        store(config())
        runBlocking {
            // Plans a send one hour ahead, then records an attempt on it that stays PENDING with
            // the error text radio off, which makes the screen offer Retry now.
            repo.insertPendingRow(1, System.currentTimeMillis() + 3_600_000, System.currentTimeMillis() + 3_600_000, "+48123456789", "keep alive")
            val row = repo.loadOpenRow(1)!!
            repo.updateAttempt(row.sendId, SendStatus.PENDING, System.currentTimeMillis(), "radio off", 1, System.currentTimeMillis())
        }
        openSim()
        until { shown("Retry now") }
        assertTrue(shown("radio off"))
        // Cancels the SIM's unique work first, so any non-cancelled work seen afterwards can only
        // come from the retry.
        WorkManager.getInstance(app).cancelUniqueWork(Armer.workName(1)).result.get()
        click("Retry now")
        until { WorkManager.getInstance(app).getWorkInfosForUniqueWork(Armer.workName(1)).get().any { it.state != WorkInfo.State.CANCELLED } }
    }

    @Test
    fun theScheduleIsResetAfterConfirming() {
        store(config())
        openSim()
        until { shown("1 of 3") }
        rule.onNodeWithContentDescription("Delete").performScrollTo().performClick()
        rule.onNodeWithText("Reset the schedule?").assertExists()
        // Confirming resets the count to 0 but keeps the config, so 0 of 3 is shown afterwards.
        inDialog("Delete").performClick()
        until { stored()!!.sentCount == 0 }
        until { shown("0 of 3") }
    }

    @Test
    fun losingPhoneAccessIsFollowed() {
        openSim()
        // Access is taken away after the screen has opened; advancing the compose clock 6 s lets
        // the screen's periodic check notice it.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        rule.mainClock.advanceTimeBy(6_000)
        until { shown("Phone access was taken away: allow it and open the SIM again") }
    }

    @Test
    fun aRemovedSimIsFollowedAndCanBeForgotten() {
        store(config())
        openSim()
        // The SIM leaves the phone: the next check (every 5 s) shows it from its cached identity.
        setSims()
        rule.mainClock.advanceTimeBy(6_000)
        until { shown("SIM not in the phone") }
        click("Forget")
        rule.onNodeWithText("Forget this SIM?").assertExists()
        inDialog("Forget").performClick()
        // The history button disappearing means the screen no longer shows the SIM.
        until { rule.onAllNodes(hasTestTag("history_button")).fetchSemanticsNodes().isEmpty() }
        // Forgetting removes both the stored config and the cached SIM identity.
        assertNull(stored())
        assertNull(SimUtils.loadSimInfo(app, 1))
    }
}
