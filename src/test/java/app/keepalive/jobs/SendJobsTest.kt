/*
 * Runs the background send from start to end through the app's graph: schedules are stored by the
 * repository, planned and armed by the reconciler and the armer, and carried out by SendWorker on
 * a synchronous test WorkManager. Robolectric's SmsManager records each text. The tests answer the
 * radio by replaying the saved sent intent as an ordered broadcast with a chosen result code. Each
 * test then checks the history rows, the SIM's counters and next send time, and the state of the
 * SIM's unique work or alarm. setUp first waits out the app's periodic safety pass, then grants
 * SEND_SMS, activates SIM 1 and saves a clock anchor.
 */
package app.keepalive.jobs

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.keepalive.SettingsStore
import app.keepalive.dao.EndMode
import app.keepalive.dao.RepeatMode
import app.keepalive.dao.ScheduleRepository
import app.keepalive.dao.SendHistoryEntity
import app.keepalive.dao.SendStatus
import app.keepalive.dao.SimConfig
import app.ralrolia.keepsimalive.KeepSimAliveApp
import app.ralrolia.keepsimalive.data.KeepaliveDatabase
import app.ralrolia.keepsimalive.work.ScheduleSafetyWorker
import app.ralrolia.keepsimalive.work.SendWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import di.SingletonComponentImpl
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone

/**
 * The background send, through the app's graph and worker factory; Robolectric's SmsManager is the
 * radio and its SubscriptionManager the SIMs.
 */
@RunWith(RobolectricTestRunner::class)
class SendJobsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: KeepaliveDatabase
    private lateinit var repo: ScheduleRepository
    private lateinit var armer: Armer
    private lateinit var reconciler: ScheduleReconciler
    private lateinit var orchestrator: SendOrchestrator
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        // The app's graph and worker factory; the work runs synchronously.
        val app = context as KeepSimAliveApp
        val graph = app.generatedComponent() as SingletonComponentImpl
        db = graph.databaseProvider.get() as KeepaliveDatabase
        repo = graph.repositoryProvider.get() as ScheduleRepository
        armer = graph.armerProvider.get() as Armer
        reconciler = graph.scheduleReconcilerProvider.get() as ScheduleReconciler
        orchestrator = graph.sendOrchestratorProvider.get() as SendOrchestrator
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build(),
        )
        workManager = WorkManager.getInstance(context)
        // The app has started: its daily safety pass runs once, before the test's SIMs exist.
        workManager.getWorkInfosForUniqueWork(ScheduleSafetyWorker.WORK_NAME_PERIODIC).get().singleOrNull()?.let { pass ->
            val deadline = System.currentTimeMillis() + 10_000
            // Polls for up to ten seconds until the pass is enqueued more than an hour ahead,
            // meaning it has run and waits for its next period; on timeout the setup simply goes
            // on.
            while (System.currentTimeMillis() < deadline) {
                val info = workManager.getWorkInfoById(pass.id).get()!!
                if (info.state == WorkInfo.State.ENQUEUED && info.nextScheduleTimeMillis > System.currentTimeMillis() + 3_600_000) break
                Thread.sleep(20)
            }
        }
        // Granted only after the safety pass, so that pass runs without SIMs or permission.
        shadowOf(context as Application).grantPermissions(Manifest.permission.SEND_SMS)
        setSims(1)
        // The host runs the work in the app's own process.
        ShadowProcess.setProcessName(context.packageName)
        // The clock is anchored, as after an earlier run.
        ClockAnchorHelper.saveSnapshot(context, ClockAnchorHelper.currentSnapshot())
    }

    @After
    fun tearDown() = db.close()

    private fun setSims(vararg ids: Int) {
        shadowOf(context.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            *ids.map { SubscriptionInfoBuilder.newBuilder().setId(it).setSimSlotIndex(it - 1).setDisplayName("SIM $it").buildSubscriptionInfo() }.toTypedArray(),
        )
    }

    /** A daily schedule at [at]'s time of day; the SIM's last send was a day before [at]. */
    private fun config(at: ZonedDateTime, simId: Int = 1, recipient: String = "+48123456789") = SimConfig(
        simId = simId, enabled = true, recipient = recipient, message = "keep alive", hour = at.hour, minute = at.minute,
        scheduleType = RepeatMode.EVERY_N_DAYS, intervalDays = 1, intervalMonths = 1, dayOfMonth = 1, selectedMonths = emptySet(),
        endMode = EndMode.NEVER, maxSends = 0, endDate = null, randomDelayMax = 0,
        lastSentOccurrenceMillis = at.minusDays(1).withSecond(0).withNano(0).toInstant().toEpochMilli(),
    )

    /**
     * Read at each call, in the system zone current at that moment.
     */
    private fun now() = ZonedDateTime.now(ZoneId.systemDefault())

    /** A send due now: two minutes ago, inside the late-send grace. */
    private val due = now().minusMinutes(2)

    /**
     * Drops seconds and nanoseconds, matching how planned times are truncated to the minute.
     */
    private fun millis(t: ZonedDateTime) = t.withSecond(0).withNano(0).toInstant().toEpochMilli()

    /** Stores the schedule and plans and arms its next send as the editor's save does. */
    private fun save(config: SimConfig) = runBlocking {
        repo.upsertSimConfig(config)
        // Plans the next occurrence and arms the SIM's send work, as the editor's save does.
        reconciler.schedule(config.simId)
    }

    /** Stores the schedule with a PENDING send planned at [at], not armed. */
    private fun plan(config: SimConfig, at: ZonedDateTime) = runBlocking {
        repo.upsertSimConfig(config)
        // Sets the next send time and a PENDING row whose occurrence base equals its scheduled
        // time, without enqueuing any work.
        repo.setNextSendAt(config.simId, millis(at))
        repo.insertPendingRow(config.simId, millis(at), millis(at), config.recipient, config.message)
    }

    /** Runs the SIM's send work now and answers the radio with [resultCode] once the SMS is out. */
    private fun fire(simId: Int = 1, resultCode: Int? = Activity.RESULT_OK) {
        // A one-off worker for the given SIM, outside the SIM's unique work name.
        val request = OneTimeWorkRequest.Builder(SendWorker::class.java)
            .setInputData(Data.Builder().putInt(SendWorker.SIM_ID_KEY, simId).build()).build()
        workManager.enqueue(request)
        awaitWork(request.id, resultCode, simId)
    }

    /**
     * Waits for the newest work under the unique name without answering the radio.
     */
    private fun awaitUnique(name: String) = awaitWork(workManager.getWorkInfosForUniqueWork(name).get().last().id, null)

    private fun rows(simId: Int = 1): List<SendHistoryEntity> = runBlocking { repo.observeHistory(simId, 100).first() }

    private fun sim(simId: Int = 1) = runBlocking { repo.loadSimConfig(simId)!! }

    /**
     * The newest entry of the SIM's unique work, or null if none was ever enqueued.
     */
    private fun sendWork(simId: Int = 1): WorkInfo? =
        workManager.getWorkInfosForUniqueWork(Armer.workName(simId)).get().lastOrNull()

    /**
     * The parameters of the last text sent on the SIM's subscription, or null if it sent nothing.
     */
    private fun sms(simId: Int = 1) = shadowOf(SmsManager.getSmsManagerForSubscriptionId(simId)).lastSentTextMessageParams

    /** Lets the SIM's armed send work run (now, if it waits for its time) and answers the radio. */
    private fun runSend(simId: Int = 1, resultCode: Int? = Activity.RESULT_OK) {
        val info = sendWork(simId)!!
        // Marks an enqueued work's initial delay as met, so it runs now instead of at its
        // scheduled time.
        if (info.state == WorkInfo.State.ENQUEUED) WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(info.id)
        awaitWork(info.id, resultCode, simId)
    }

    private fun awaitWork(id: java.util.UUID, resultCode: Int?, simId: Int = 1) {
        var answered = false
        // Fails the test if the work has not finished within 20 seconds.
        val deadline = System.currentTimeMillis() + 20_000
        // A send work that re-armed its SIM was replaced, and is gone.
        while (workManager.getWorkInfoById(id).get()?.state?.isFinished == false) {
            check(System.currentTimeMillis() < deadline) { "send work did not finish" }
            val sent = sms(simId)
            // Answers only once, and only after a text has actually gone out; a null resultCode
            // leaves the radio silent.
            if (!answered && resultCode != null && sent != null) {
                // The radio's answer: the sent-status broadcast with its result code.
                val intent = shadowOf(sent.sentIntent).savedIntent
                // The result code arrives as the broadcast's initial code, which is what the
                // sent-status receiver reads.
                context.sendOrderedBroadcast(intent, null, null, null, resultCode, null, null)
                answered = true
            }
            // Runs the main looper so the receiver and any posted work make progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aDueSendGoesOutFromItsSimIsRecordedSentAndTheNextIsArmed() {
        save(config(due))
        runSend()
        val sms = sms()!!
        assertEquals("+48123456789", sms.destinationAddress)
        assertEquals("keep alive", sms.text)
        val sent = rows().first { it.outcome == "SENT" }
        // The sent row keeps its minute-truncated scheduled time, two minutes in the past.
        assertEquals(millis(due), sent.scheduledForMillis)
        val config = sim()
        assertEquals(1, config.sentCount)
        // The next occurrence, tomorrow, is planned as a PENDING row and armed.
        val next = millis(due.plusDays(1))
        assertEquals(next, config.nextSendMillis)
        assertEquals(next, rows().first { it.outcome == "PENDING" }.scheduledForMillis)
        // The SIM's unique work is waiting again, this time for tomorrow's send.
        assertEquals(WorkInfo.State.ENQUEUED, sendWork()!!.state)
    }

    @Test
    fun aTransientRadioFailureIsRetriedWithBackoff() {
        save(config(due))
        val before = System.currentTimeMillis()
        // A generic failure is a transient radio error, so the row returns to PENDING.
        runSend(resultCode = SmsManager.RESULT_ERROR_GENERIC_FAILURE)
        val row = rows().single()
        assertEquals("PENDING", row.outcome)
        assertEquals(1, row.retryCount)
        // The first retry comes 10 s ± 10 % after the attempt.
        val retryAt = sim().nextSendMillis!! - before
        // Ten seconds plus or minus 10 % is 9 to 11 s; the upper bound of 16 s allows for the time
        // the run itself takes after before was read.
        assertTrue("retry in $retryAt ms", retryAt in 9_000L..16_000L)
        assertEquals(WorkInfo.State.ENQUEUED, sendWork()!!.state)
    }

    @Test
    fun aRadioTimeoutFailsTheOccurrenceWithoutRetry() = runTest {
        plan(config(due), due)
        // No answer from the radio: the 30 s wait runs out (virtual time).
        orchestrator.onSendWorkFired(1)
        val failed = rows().first { it.outcome == "FAILED" }
        assertEquals(context.getString(app.keepalive.R.string.entry_skipped_radio_timeout), failed.failureReason)
        // A timeout fails the occurrence at retryCount 0, with no retry.
        assertEquals(0, failed.retryCount)
        assertEquals(millis(due.plusDays(1)), sim().nextSendMillis)
    }

    @Test
    fun preFlightChecksFailOrSkipBeforeTheRadio() {
        // An invalid number fails the occurrence without retry.
        plan(config(due, recipient = "12345"), due)
        // An invalid number never reaches the radio, so there is nothing to answer.
        fire(resultCode = null)
        assertEquals(context.getString(app.keepalive.R.string.entry_skipped_invalid_number), rows().first { it.outcome == "FAILED" }.failureReason)
        // A SIM that is switched off skips its occurrence.
        plan(config(due, simId = 2), due)
        fire(simId = 2, resultCode = null)
        assertEquals(context.getString(app.keepalive.R.string.entry_skipped_sim_inactive), rows(2).first { it.outcome == "SKIPPED" }.failureReason)
        assertNull(sms(1))
        assertNull(sms(2))
        // Both moved on to their next occurrence.
        assertEquals(millis(due.plusDays(1)), sim(2).nextSendMillis)
    }

    @Test
    fun afterDowntimeMissedOccurrencesAreSkippedAndOneIsSent() {
        val late = now().minusMinutes(5)
        // The planned send is three days old: the phone was off since.
        plan(config(late), late.minusDays(3))
        fire()
        assertEquals(3, rows().count { it.outcome == "SKIPPED" })
        assertEquals(millis(late), rows().single { it.outcome == "SENT" }.scheduledForMillis)
    }

    @Test
    fun anEarlyFireRearmsWithoutSending() {
        save(config(now().plusHours(1)))
        // The work is forced to run an hour early, so it should re-arm and leave the row alone.
        runSend(resultCode = null)
        assertNull(sms())
        assertEquals("PENDING", rows().single().outcome)
        assertEquals(WorkInfo.State.ENQUEUED, sendWork()!!.state)
    }

    @Test
    fun theScheduleEndsAfterNSendsAndPastItsEndDate() {
        // With maxSends of 1, the first send ends the schedule.
        save(config(due).copy(endMode = EndMode.AFTER_N_SENDS, maxSends = 1))
        runSend()
        sim().let {
            assertEquals(1, it.sentCount)
            assertFalse(it.enabled)
            assertNull(it.nextSendMillis)
        }
        // The ended schedule's send work is cancelled rather than re-armed.
        assertEquals(WorkInfo.State.CANCELLED, sendWork()!!.state)
        // Past its end date the due occurrence is skipped and nothing is sent.
        plan(config(due, simId = 2).copy(endMode = EndMode.ON_DATE, endDate = due.toLocalDate().minusDays(1)), due)
        fire(simId = 2, resultCode = null)
        assertNull(sms(2))
        assertEquals("SKIPPED", rows(2).single().outcome)
        assertFalse(sim(2).enabled)
    }

    @Test
    fun aStaleSendingRowIsFinalizedAndACrashCountsAsAFailedAttempt() {
        plan(config(due), due)
        val row = rows().single()
        // Marks the row SENDING with a last attempt 61 seconds ago, old enough for the stale check
        // to finalize it.
        runBlocking { repo.updateAttempt(row.sendId, SendStatus.SENDING, System.currentTimeMillis() - 61_000, null, 0, row.scheduledForMillis) }
        reconciler.scheduleStaleCheck(System.currentTimeMillis(), 1)
        awaitUnique(ScheduleSafetyWorker.WORK_NAME_STALE_CHECK)
        assertEquals("FAILED", rows().single { it.sendId == row.sendId }.outcome)
        assertEquals(millis(due.plusDays(1)), sim().nextSendMillis)
        // A selected-months schedule with no month picked throws inside the send work.
        plan(config(now().minusHours(2), simId = 2).copy(scheduleType = RepeatMode.SELECTED_MONTHS), now().minusHours(2))
        fire(simId = 2, resultCode = null)
        val pending = rows(2).single()
        // The throw counts as one failed attempt: the row stays PENDING at retryCount 1 and the
        // work is armed again.
        assertEquals(1, pending.retryCount)
        assertEquals(context.getString(app.keepalive.R.string.failure_reason_crash_recovery), pending.failureReason)
        assertEquals(WorkInfo.State.ENQUEUED, sendWork(2)!!.state)
    }

    /** A system broadcast reaches the receivers the manifest names; the reconcile work it starts is awaited. */
    private fun broadcast(action: String) {
        // An implicit broadcast with no extras, which reaches the manifest's receivers under
        // Robolectric.
        context.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
        awaitUnique(ScheduleSafetyWorker.WORK_NAME_ONCE)
    }

    @Test
    fun afterBootEverySimIsArmedAgain() {
        save(config(now().plusHours(1)))
        // Drops the armed work, so only the boot reconcile can bring it back.
        armer.disarm(1)
        broadcast(Intent.ACTION_BOOT_COMPLETED)
        assertEquals(WorkInfo.State.ENQUEUED, sendWork()!!.state)
    }

    @Test
    fun aTimeZoneChangeReplansEverySim() {
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            // The configs are built from now plus three hours, but the time is then overridden to
            // 09:00 in UTC.
            save(config(now().plusHours(3)).copy(hour = 9, minute = 0))
            save(config(now().plusHours(3), simId = 2).copy(hour = 9, minute = 0))
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
            // Makes the default zone Tokyo, then sends the zone-change broadcast.
            broadcast(Intent.ACTION_TIMEZONE_CHANGED)
            for (simId in 1..2) {
                // After the replan, each next send falls at 09:00 Tokyo time.
                val at = ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(sim(simId).nextSendMillis!!), ZoneId.of("Asia/Tokyo"))
                assertEquals(9, at.hour)
                // A single row whose time equals nextSendMillis means the old PENDING row was not
                // kept beside the new one.
                assertEquals(sim(simId).nextSendMillis, rows(simId).single().scheduledForMillis)
                assertEquals(WorkInfo.State.ENQUEUED, sendWork(simId)!!.state)
            }
        } finally {
            // Restores the default zone so later tests are not affected.
            TimeZone.setDefault(zone)
        }
    }
    @Test
    fun exactWakeUpsSetAnAlarmThatRunsTheSend() {
        // commit writes the preference synchronously, so the save below reads it.
        SettingsStore(context).prefs.edit().putBoolean("exact_wake_enabled", true).commit()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        save(config(now().plusHours(1)))
        // Exact wake-ups set exactly one alarm, at the SIM's next send time.
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(sim().nextSendMillis, alarm.triggerAtMs)
        // The alarm goes off: the SIM's send work is replaced by one that runs at once.
        val before = sendWork()!!.id
        // Delivers the alarm's saved intent straight to the receiver, as the alarm going off
        // would.
        SendAlarmReceiver().onReceive(context, shadowOf(alarm.operation).savedIntent)
        // A new work id shows that the SIM's send work was replaced.
        assertTrue(before != sendWork()!!.id)
    }

    @Test
    fun theStickyStatusNotificationShowsWhileSwitchedOn() = runBlocking {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        SettingsStore(context).prefs.edit().putBoolean("show_sticky_notification", true).commit()
        // The reconcile shows or removes the status notification according to the preference.
        reconciler.reconcile()
        val shown = notifications.allNotifications.single()
        assertEquals("keepalive_status", shown.channelId)
        // The ongoing flag is what keeps the notification from being swiped away.
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)
        SettingsStore(context).prefs.edit().putBoolean("show_sticky_notification", false).commit()
        reconciler.reconcile()
        // With the preference off, the next reconcile removes it.
        assertTrue(notifications.allNotifications.isEmpty())
    }
    @Test
    fun theAppStartSchedulesTheDailySafetyPass() {
        (context as KeepSimAliveApp).onCreate()
        val pass = workManager.getWorkInfosForUniqueWork(ScheduleSafetyWorker.WORK_NAME_PERIODIC).get().single()
        // The daily pass repeats every 24 hours, given in milliseconds.
        assertEquals(24 * 3_600_000L, pass.periodicityInfo!!.repeatIntervalMillis)
    }
}
