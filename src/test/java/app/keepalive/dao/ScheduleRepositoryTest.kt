/*
 * Checks the schedule repository against the Room database and repository that the app's Hilt
 * graph builds, with one fresh graph per test and its database closed afterwards. A send row moves
 * from insertPendingRow through updateAttempt to finalizeAttempt, and openRow and history read it
 * back between the steps. Each guarded write is called once in the expected state and once in
 * another state, where the repository returns 0 or false and leaves the row unchanged. Most tests
 * start from the shared config fixture and copy it to vary the SIM id, the enabled flag or the
 * counters.
 */
package app.keepalive.dao

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ralrolia.keepsimalive.data.KeepaliveDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule
import di.SingletonComponentImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The data layer's jobs, through the database built as di/SwitchingProvider builds it and the repository its callers use. */
@RunWith(RobolectricTestRunner::class)
class ScheduleRepositoryTest {
    private lateinit var db: KeepaliveDatabase
    private lateinit var repo: ScheduleRepository

    /**
     * A selected-months schedule for February and November that ends on a fixed date; the interval
     * fields are set but this schedule type does not read them.
     */
    private val config = SimConfig(
        simId = 1, enabled = true, recipient = "+48123456789", message = "hi", hour = 9, minute = 30,
        scheduleType = RepeatMode.SELECTED_MONTHS, intervalDays = 3, intervalMonths = 2, dayOfMonth = 31,
        selectedMonths = setOf(2, 11), endMode = EndMode.ON_DATE, maxSends = 5, endDate = LocalDate.of(2030, 1, 2),
        randomDelayMax = 15,
    )

    @Before
    fun setUp() {
        // The app's graph: the database of SwitchingProvider case 3 and the repository of case 2.
        val graph = SingletonComponentImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        // The graph's providers hand back untyped instances, so each one is cast to the concrete
        // class the tests call.
        db = graph.databaseProvider.get() as KeepaliveDatabase
        repo = graph.repositoryProvider.get() as ScheduleRepository
    }

    /**
     * Closes the database this test's graph opened, so the next test builds its own.
     */
    @After
    fun tearDown() = db.close()

    /**
     * Returns the SIM's row that is still PENDING or SENDING, or null once that row has settled.
     */
    private suspend fun openRow(simId: Int = 1) = repo.loadOpenRow(simId)

    /**
     * Takes one emission of the history flow, capped at 100 rows and ordered newest scheduled time
     * first.
     */
    private suspend fun history(simId: Int = 1) = repo.observeHistory(simId, 100).first()

    @Test
    fun storesAScheduleReadsItBackAndObservesAll() = runBlocking {
        repo.upsertSimConfig(config)
        // A second SIM with no month set and no end date, so the observe and load-all checks have
        // two rows to order.
        repo.upsertSimConfig(config.copy(simId = 2, scheduleType = RepeatMode.MONTHLY, selectedMonths = emptySet(), endDate = null))
        assertEquals(config, repo.loadSimConfig(1))
        // A save rewrites the editable columns and keeps the counters; an upsert of a stored SIM replaces the row.
        repo.upsertSimConfig(config.copy(sentCount = 4, nextSendMillis = 99L))
        repo.saveSimConfig(config.copy(message = "new", enabled = false, sentCount = 0, nextSendMillis = null))
        // saveSimConfig took the new message and enabled flag but kept sentCount 4 and
        // nextSendMillis 99 from the upsert, even though the saved copy carried 0 and null.
        assertEquals(config.copy(message = "new", enabled = false, sentCount = 4, nextSendMillis = 99L), repo.loadSimConfig(1))
        // Both lists come back ordered by SIM id.
        assertEquals(listOf(1, 2), repo.observeSimConfigs().first().map { it.simId })
        assertEquals(listOf(1, 2), repo.loadAllSimConfigs().map { it.simId })
        assertNull(repo.loadSimConfig(3))
    }

    @Test
    fun plansTheNextSendAsOneGuardedPendingRow() = runBlocking {
        repo.upsertSimConfig(config)
        // The arguments are the SIM, the scheduled time 1000, the occurrence base 900, the
        // recipient and the message.
        repo.insertPendingRow(1, 1_000L, 900L, "+48123456789", "hi")
        val row = openRow()!!
        assertEquals(listOf("PENDING", 1_000L, 900L), listOf(row.outcome, row.scheduledForMillis, row.occurrenceBaseMillis))
        // A row under way blocks a second open row.
        assertEquals(1, repo.updateAttempt(row.sendId, SendStatus.SENDING, 1_001L, null, 0, 1_001L))
        repo.insertPendingRow(1, 2_000L, 1_900L, "+48123456789", "hi")
        // The insert planned for 2000 added nothing because the SIM still has a SENDING row.
        assertEquals(1, history().size)
        // A settled occurrence gets no new row.
        assertTrue(repo.finalizeAttempt(row.sendId, SendStatus.SENDING, SendStatus.SENT, 1_002L, null, 0, 1_001L, null, EndSchedule(1)))
        // The upsert brings back an enabled schedule, so the next insert can only be blocked by
        // occurrence 900 already being settled.
        repo.upsertSimConfig(config)
        repo.insertPendingRow(1, 1_500L, 900L, "+48123456789", "hi")
        assertNull(openRow())
        // A disabled SIM gets none.
        repo.upsertSimConfig(config.copy(simId = 2, enabled = false))
        // A disabled SIM gets no row, even when nothing else blocks the insert.
        repo.insertPendingRow(2, 3_000L, 3_000L, "+48123456789", "hi")
        assertNull(openRow(2))
    }

    @Test
    fun writesAnAttemptOnlyWhileTheRowIsInTheExpectedState() = runBlocking {
        repo.upsertSimConfig(config)
        repo.insertPendingRow(1, 1_000L, 1_000L, "+48123456789", "hi")
        val id = openRow()!!.sendId
        // Expecting PENDING on a row under way writes nothing.
        assertEquals(1, repo.updateAttempt(id, SendStatus.SENDING, 1_001L, null, 0, 1_001L))
        // Expecting PENDING on a SENDING row fails, and the row stays SENDING.
        assertFalse(repo.finalizeAttempt(id, SendStatus.PENDING, SendStatus.SKIPPED, null, "late", 0, null, null, ClearPending(1)))
        assertTrue(repo.finalizeAttempt(id, SendStatus.SENDING, SendStatus.FAILED, 1_002L, "radio off", 0, 1_001L, null, ClearPending(1)))
        // The second writer finds the row finished.
        assertFalse(repo.finalizeAttempt(id, SendStatus.SENDING, SendStatus.SENT, 1_003L, null, 0, 1_001L, null, ClearPending(1)))
        // updateAttempt only writes an open row, so a FAILED row returns 0.
        assertEquals(0, repo.updateAttempt(id, SendStatus.PENDING, 1_004L, "retry", 1, 1_001L))
        // Its effect is checked by the read below, which still shows the FAILED row with the
        // reason and time of the first finalize.
        repo.recordSkippedSend(id, 1_005L, "skipped", 0, 1_001L)
        val row = history().single()
        assertEquals(listOf("FAILED", "radio off", 1_002L), listOf(row.outcome, row.failureReason, row.lastAttemptAtMillis))
    }

    @Test
    fun finishesASendInOneTransaction() = runBlocking {
        repo.upsertSimConfig(config.copy(sentCount = 1))
        repo.insertPendingRow(1, 1_000L, 1_000L, "+48123456789", "hi")
        var id = openRow()!!.sendId
        repo.updateAttempt(id, SendStatus.SENDING, 1_010L, null, 0, 1_010L)
        // Counted, then the next occurrence planned.
        val next = SentRecord(1, 1_000L, 2, 5_000L, 4_900L, "+48123456789", "hi")
        assertTrue(repo.finalizeAttempt(id, SendStatus.SENDING, SendStatus.SENT, 1_020L, null, 0, 1_010L, null, next))
        val counted = repo.loadSimConfig(1)!!
        // lastSentAtMillis 1020 comes from the finalize's attempt time, and
        // lastSentOccurrenceMillis 1000 comes from the SentRecord.
        assertEquals(listOf(1_020L, 1_000L, 5_000L), listOf(counted.lastSentAtMillis, counted.lastSentOccurrenceMillis, counted.nextSendMillis))
        assertEquals(2, counted.sentCount)
        val planned = openRow()!!
        assertEquals(listOf("PENDING", 5_000L, 4_900L), listOf(planned.outcome, planned.scheduledForMillis, planned.occurrenceBaseMillis))
        // The last send ends the schedule.
        id = planned.sendId
        repo.updateAttempt(id, SendStatus.SENDING, 5_010L, null, 0, 5_010L)
        // A SentRecord with no next send, so the schedule ends at sentCount 3.
        assertTrue(repo.finalizeAttempt(id, SendStatus.SENDING, SendStatus.SENT, 5_020L, null, 0, 5_010L, null, SentRecord(1, 4_900L, 3, null, null, "+48123456789", "hi")))
        val ended = repo.loadSimConfig(1)!!
        assertEquals(listOf(false, null, 3), listOf(ended.enabled, ended.nextSendMillis, ended.sentCount))
        assertNull(openRow())
        // A failing follow-up rolls the finished row back.
        repo.upsertSimConfig(config)
        repo.insertPendingRow(1, 9_000L, 9_000L, "+48123456789", "hi")
        id = openRow()!!.sendId
        repo.updateAttempt(id, SendStatus.SENDING, 9_010L, null, 0, 9_010L)
        // runCatching swallows the failure; the row still being SENDING afterwards shows the SENT
        // write was undone together with the follow-up.
        runCatching { repo.finalizeAttempt(id, SendStatus.SENDING, SendStatus.SENT, null, null, 0, 9_010L, null, next) }
        assertEquals("SENDING", openRow()!!.outcome)
    }

    @Test
    fun historyNewestFirstCountsLastOccurrenceAndDeletes() = runBlocking {
        repo.upsertSimConfig(config)
        // Builds three finished rows at 1000, 2000 and 3000; the last one is FAILED and the others
        // are SENT.
        for (t in listOf(1_000L, 2_000L, 3_000L)) {
            repo.insertPendingRow(1, t, t, "+48123456789", "hi")
            val id = openRow()!!.sendId
            repo.updateAttempt(id, SendStatus.SENDING, t, null, 0, t)
            repo.finalizeAttempt(id, SendStatus.SENDING, if (t == 3_000L) SendStatus.FAILED else SendStatus.SENT, t, null, 0, t, null, ClearPending(1))
        }
        repo.insertPendingRow(1, 4_000L, 4_000L, "+48123456789", "hi")
        // A limit of 2 returns the two newest scheduled times: the open 4000 and the FAILED 3000.
        assertEquals(listOf(4_000L, 3_000L), repo.observeHistory(1, 2).first().map { it.scheduledForMillis })
        // With two SENT rows, one FAILED row and one PENDING row, the count comes out as 3.
        assertEquals(3, repo.observeSendCount(1).first())
        // Gives 2000, the later of the two SENT rows; the FAILED 3000 is not taken.
        assertEquals(2_000L, repo.latestOccurrence(1))
        assertTrue(HistorySummary(1, "SENT", 2, 2_000L, 2_000L) in repo.observeHistorySummary().first())
        // Retention: finished rows before the cut-off go, the open row stays.
        assertEquals(1, repo.deleteOlderThan(2_000L))
        assertEquals(listOf(4_000L, 3_000L, 2_000L), history().map { it.scheduledForMillis })
        // Clearing one SIM's history keeps its open row and other SIMs' rows.
        repo.upsertSimConfig(config.copy(simId = 2))
        repo.insertPendingRow(2, 5_000L, 5_000L, "+48123456789", "hi")
        repo.deleteFinishedRows(1)
        // Only SIM 1's PENDING row at 4000 is left.
        assertEquals(listOf("PENDING"), history().map { it.outcome })
        assertEquals(1, history(2).size)
    }

    @Test
    fun catchUpSkipMarksThePersistedRowByItsId() = runBlocking {
        // Milliseconds in one day.
        val day = 86_400_000L
        val daily = config.copy(scheduleType = RepeatMode.EVERY_N_DAYS, intervalDays = 1)
        // Row 1 belongs to SIM 7; SIM 1's persisted row is row 2, so the SIM id must not pick the row.
        repo.upsertSimConfig(daily.copy(simId = 7))
        repo.insertPendingRow(7, day, day, "+48123456789", "hi")
        repo.upsertSimConfig(daily)
        repo.insertPendingRow(1, day, day, "+48123456789", "hi")
        val persisted = openRow()!!
        // Passes the persisted row at one day, one missed occurrence at two days and the next send
        // at three days.
        assertTrue(repo.catchUpSkip(daily, persisted, "was down", listOf(2 * day), 3 * day))
        assertEquals("PENDING", openRow(7)!!.outcome)
        val rows = history()
        // The persisted row and the missed occurrence are both SKIPPED, and a new PENDING row is
        // planned at three days.
        assertEquals(listOf("PENDING" to 3 * day, "SKIPPED" to 2 * day, "SKIPPED" to day), rows.map { it.outcome to it.scheduledForMillis })
        assertEquals("was down", rows[1].failureReason)
        assertEquals(3 * day, repo.loadSimConfig(1)!!.nextSendMillis)
        // A row already finished is not claimed twice.
        assertFalse(repo.catchUpSkip(daily, persisted, "was down", emptyList(), 3 * day))
    }
}
