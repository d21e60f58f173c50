/*
 * Drives the history screen through the UI, from the dashboard to the SIM's screen to its history.
 * The order-0 rule puts one readable SIM in the phone. Each test writes its send_history rows with
 * raw SQL after the activity has started, then opens the screen through openHistory, so the rows
 * are read when history first loads. Rows are matched by the failure-reason text, which the list
 * shows. The tests cover ordering and paging, the details dialog, confirmed clearing, retention
 * cleanup and back navigation.
 */
package app.ralrolia.keepsimalive.ui.history

import android.Manifest
import android.app.Application
import android.telephony.SubscriptionManager
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import app.ralrolia.keepsimalive.KeepSimAliveApp
import app.ralrolia.keepsimalive.MainActivity
import app.ralrolia.keepsimalive.data.KeepaliveDatabase
import di.SingletonComponentImpl
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/** The history jobs, run the way a user runs them: MainActivity, dashboard -> SIM -> history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class HistoryScreenTest {
    /**
     * A getter, so it always returns the current test's application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * One day in milliseconds, used to place rows N days from now.
     */
    private val day = 86_400_000L
    /**
     * Captured once per test instance, so every row in a test is placed relative to the same
     * instant.
     */
    private val now = System.currentTimeMillis()

    /** SIM 1 "Home" in the phone; its records and the retention setting are made per test in [records]. */
    private var records: () -> Unit = {}

    /**
     * Grants READ_PHONE_STATE so the dashboard lists "Home" and openHistory can click it.
     */
    @get:Rule(order = 0)
    val phone = object : ExternalResource() {
        override fun before() {
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setDisplayName("Home").setCarrierName("Carrier A").buildSubscriptionInfo(),
            )
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Writes straight into send_history, bypassing the repository. The scheduled time also fills
     * the occurrence base and the first attempt, the last attempt is 5 s later, and details goes
     * into failureReason, the text the list shows.
     */
    private fun insert(scheduledFor: Long, outcome: String, details: String, retries: Int = 0, simId: Int = 1) {
        // The app's own database instance, so the screen reads these rows.
        val db = ((app as KeepSimAliveApp).generatedComponent() as SingletonComponentImpl).databaseProvider.get() as KeepaliveDatabase
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO send_history (simId, scheduledForMillis, occurrenceBaseMillis, lastAttemptAtMillis, outcome, failureReason, recipient, message, firstAttemptAtMillis, retryCount) VALUES (?, ?, ?, ?, ?, ?, '+48123456789', 'keep alive', ?, ?)",
            arrayOf<Any?>(simId, scheduledFor, scheduledFor, scheduledFor + 5_000, outcome, details, scheduledFor, retries),
        )
    }

    /**
     * Follows the user's path; each waitUntil covers a screen that loads asynchronously.
     */
    private fun openHistory() {
        rule.waitUntil(5_000) { shown("Home") }
        rule.onNodeWithText("Home").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("history_button")).fetchSemanticsNodes().isNotEmpty() }
        // Scrolls the button into view first, because on an 800dp-high screen it may lie below the
        // fold.
        rule.onNodeWithTag("history_button").performScrollTo().performClick()
        rule.waitForIdle()
    }

    /**
     * Returns false instead of failing, so it can serve as a waitUntil condition or a negated
     * check.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun recordsShowNewestFirstAndMoreLoadOnScroll() {
        (1..25).forEach { insert(now - it * day, "SENT", "record $it") }
        // A pending row in the future, which is neither shown nor counted.
        insert(now + day, "PENDING", "planned")
        openHistory()
        rule.waitUntil(5_000) { shown("record 1") }
        // The header counts the 25 sent rows and leaves out the pending one.
        rule.onNodeWithText("Home · 25 records").assertExists()
        assertTrue(!shown("planned"))
        val first = rule.onNodeWithText("record 1").fetchSemanticsNode().boundsInRoot.top
        val second = rule.onNodeWithText("record 2").fetchSemanticsNode().boundsInRoot.top
        // A smaller top means higher on screen, so the newest row is listed first.
        assertTrue(first < second)
        // The first page holds 20 rows (the planned one among them); the rest comes when the list nears its end.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(18)
        rule.waitUntil(5_000) { shown("record 20") }
        // The last row is reachable only once the second page has loaded.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(24)
        rule.onNodeWithText("record 25").assertExists()
    }

    @Test
    fun aRecordOpensItsDetails() {
        // A failed row with two retries, whose values the details dialog must show.
        insert(now - day, "FAILED", "radio off", retries = 2)
        openHistory()
        rule.waitUntil(5_000) { shown("radio off") }
        rule.onNodeWithText("radio off").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Send details").assertExists()
        // Each text is passed as the assertion message, so a failure names the missing label.
        listOf("Status", "Failed", "Rejected", "SIM", "Retries", "2", "Number", "+48123456789", "Message", "keep alive").forEach {
            assertTrue(it, shown(it))
        }
        rule.onNodeWithText("OK").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Send details").assertDoesNotExist()
    }

    @Test
    fun theSimsHistoryIsClearedAfterConfirming() {
        insert(now - day, "SENT", "record 1")
        openHistory()
        rule.waitUntil(5_000) { shown("record 1") }
        // The first tap on clear is cancelled, and the record must survive it.
        rule.onNodeWithTag("history_clear").performClick()
        rule.onNodeWithText("Cancel").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("record 1").assertExists()
        rule.onNodeWithTag("history_clear").performClick()
        rule.onNodeWithText("Clear this SIM's history?").assertExists()
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(5_000) { shown("No records yet") }
        // With nothing left to clear, the clear button is gone.
        rule.onNodeWithTag("history_clear").assertDoesNotExist()
    }

    @Test
    fun cleanupNowSaysHowManyRecordsWent() {
        // Written with commit, so the 30-day retention is stored before the screen reads it; the
        // screen shows it as "1 month".
        app.getSharedPreferences("keepalive_prefs", 0).edit().putInt("history_retention_days", 30).commit()
        // Forty days old, so past the 30-day retention; the one-day-old row is kept.
        insert(now - 40 * day, "SENT", "old record")
        insert(now - day, "SENT", "new record")
        openHistory()
        rule.waitUntil(5_000) { shown("new record") }
        rule.onNodeWithText("Records older than 1 month are deleted automatically").assertExists()
        rule.onNodeWithTag("run_cleanup_now").performClick()
        rule.waitUntil(5_000) { shown("Cleanup done") }
        rule.onNodeWithText("1 record deleted").assertExists()
        rule.onNodeWithText("OK").performClick()
        // The list drops the deleted row once the result dialog is closed.
        rule.waitUntil(5_000) { !shown("old record") }
        rule.onNodeWithText("Cleanup done").assertDoesNotExist()
        rule.onNodeWithText("new record").assertExists()
    }

    @Test
    fun backReturnsToTheSim() {
        insert(now - day, "SENT", "record 1")
        openHistory()
        rule.waitUntil(5_000) { shown("record 1") }
        // Uses the top bar's back button rather than the system back.
        rule.onNodeWithContentDescription("Back").performClick()
        // The SIM screen reloads its SIM off the main thread when it shows again.
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("history_button")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("history_button").assertExists()
    }
}
