/*
 * Tests HistoryViewModel without any UI. Each test builds a fresh graph, takes the view model from
 * it, seeds send_history rows through that graph's database, and opens a SIM's history the way the
 * screen does. The view model's work finishes on other threads and the main looper, so await polls
 * the state, idling the looper between reads, until a condition holds or 10 s pass. The tests
 * cover paging in steps of twenty, which outcomes the list and the count keep, clearing limited to
 * one SIM, and retention cleanup with its reported count.
 */
package app.ralrolia.keepsimalive.ui.history

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.keepalive.SettingsStore
import app.keepalive.filter.matchesFilter
import app.ralrolia.keepsimalive.data.KeepaliveDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule
import di.SingletonComponentImpl
import di.SwitchingProvider
import app.keepalive.history.HistoryUiState
import app.keepalive.history.HistoryViewModelAction
import app.keepalive.history.ReloadHistoryContinuation
import app.keepalive.history.ClearHistoryCoroutine
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules behind the history screen, on the view model as the app's graph builds it (di/SwitchingProvider:
 * real Room database and repository) and started as the screen starts it (ReloadHistoryContinuation).
 */
@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Rebuilt in setUp for each test, so no test sees another's view model.
     */
    private lateinit var graph: SingletonComponentImpl
    private lateinit var vm: HistoryViewModel
    private val day = 86_400_000L
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        graph = SingletonComponentImpl(ApplicationContextModule(context))
        // The view model comes from the same graph whose databaseProvider insert() writes through.
        vm = SwitchingProvider(graph, 1, 1).get() as HistoryViewModel
    }

    /**
     * A snapshot; call it again after each change rather than holding onto it.
     */
    private fun state(): HistoryUiState = vm.uiState.value

    /**
     * Each round runs the work queued on the main looper, then sleeps 10 ms so background database
     * work can finish. The check fails with the current state in its message after 10 s.
     */
    private fun await(what: String, done: (HistoryUiState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(state())) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what: ${state()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Raw insert with no failure reason; the scheduled time also fills the occurrence base, the
     * first attempt and the last attempt.
     */
    private fun insert(simId: Int, scheduledFor: Long, outcome: String = "SENT") {
        val db = graph.databaseProvider.get() as KeepaliveDatabase
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO send_history (simId, scheduledForMillis, occurrenceBaseMillis, lastAttemptAtMillis, outcome, failureReason, recipient, message, firstAttemptAtMillis, retryCount) VALUES (?, ?, ?, ?, ?, NULL, '+48123', 'hi', ?, 0)",
            arrayOf<Any?>(simId, scheduledFor, scheduledFor, scheduledFor, outcome, scheduledFor),
        )
    }

    private fun open(simId: Int) {
        // Starts loading as the screen does, then waits until the first load is over.
        ReloadHistoryContinuation(simId, null, vm).invoke(vm.viewModelScope, null)
        await("first page") { !it.isLoading }
    }

    @Test
    fun pagesOfTwentyLoadMoreUntilTheLastRow() {
        (1..25).forEach { insert(1, now - it * day) }
        open(1)
        // The count and the loaded rows arrive separately, so the count is awaited first.
        await("count") { it.historyCount == 25 }
        // Of the 25 rows, one page of 20 is loaded, and hasMore says the rest remain.
        assertEquals(20, state().history.size)
        assertTrue(state().hasMore)
        HistoryViewModelAction(vm, 3).invoke()
        // Waits for both the full 25 rows and the load-more flag to clear.
        await("second page") { it.history.size == 25 && !it.isLoadingMore }
        assertFalse(state().hasMore)
        // Nothing more to load: the request is ignored.
        HistoryViewModelAction(vm, 3).invoke()
        assertFalse(state().isLoadingMore)
        // pageSize is the requested size, 20 per page, so after two pages it is 40 even though
        // only 25 rows exist.
        assertEquals(40, vm.pageSize)
        // Reopening starts again at one page.
        open(1)
        // Opening again resets the size to a single page.
        assertEquals(20, vm.pageSize)
    }

    @Test
    fun theListShowsFinishedRecordsOnly() {
        insert(1, now + day, "PENDING")
        insert(1, now, "SENDING")
        insert(1, now - day, "SENT")
        insert(1, now - 2 * day, "FAILED")
        insert(1, now - 3 * day, "SKIPPED")
        open(1)
        // The state keeps all five rows, including the pending and sending ones.
        await("rows") { it.history.size == 5 }
        // Only the filtered rows are finished ones, kept newest first.
        assertEquals(listOf("SENT", "FAILED", "SKIPPED"), state().history.map { it as app.keepalive.dao.SendHistoryEntity }.filter(::matchesFilter).map { it.outcome })
        // The count includes only the three finished rows.
        await("count") { it.historyCount == 3 }
    }

    @Test
    fun clearingDeletesTheSimsRecordsOnly() {
        insert(1, now + day, "PENDING")
        insert(1, now - day)
        // SIM 2's row must survive clearing SIM 1.
        insert(2, now - day)
        open(1)
        await("rows") { it.history.size == 2 }
        vm.viewModelScope.launch { ClearHistoryCoroutine(vm, null).invoke(this) }
        // The pending row stays after clearing and the finished count drops to 0.
        await("cleared") { it.history.size == 1 && it.historyCount == 0 }
        assertEquals("PENDING", (state().history[0] as app.keepalive.dao.SendHistoryEntity).outcome)
        open(2)
        // Reopening with SIM 2 still finds its row.
        await("other SIM") { it.history.size == 1 }
    }

    @Test
    fun cleanupNowDeletesFinishedRecordsOlderThanTheRetentionAndReportsTheCount() {
        (context.let(::SettingsStore)).prefs.edit().putInt("history_retention_days", 30).commit()
        // SIM 1's row from 40 days ago and SIM 2's failed row from 31 days ago are both past 30
        // days and are deleted. The pending row of the same age and the 29-day-old row stay, so
        // the count is 2.
        insert(1, now - 40 * day)
        insert(2, now - 31 * day, "FAILED")
        insert(1, now - 40 * day, "PENDING")
        insert(1, now - 29 * day)
        open(1)
        // The retention setting is read when the history opens.
        assertEquals(30, state().historyRetentionDays)
        await("rows") { it.history.size == 3 }
        HistoryViewModelAction(vm, 2).invoke()
        await("result") { it.cleanupDeletedCount != null }
        assertEquals(2, state().cleanupDeletedCount)
        // SIM 1's list goes from three rows to two, losing its 40-day-old sent row.
        await("rows") { it.history.size == 2 }
        // Closing the result dialog (confirm or dismiss) forgets the count.
        HistoryViewModelAction(vm, 1).invoke()
        assertNull(state().cleanupDeletedCount)
    }
}
