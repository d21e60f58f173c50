package app.keepalive.jobs

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.keepalive.AppLogger
import app.keepalive.R
import app.keepalive.SettingsStore
import app.keepalive.SimUtils
import app.keepalive.dao.ScheduleRepository
import app.keepalive.dao.SendHistoryEntity
import app.keepalive.dao.SimConfig
import app.ralrolia.keepsimalive.work.ScheduleSafetyWorker
import schedule.Running
import schedule.ScheduleCalculator
import staleness.StaleCheck
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * Keeps every SIM's schedule planned and armed (one reconcile per SIM): plans a missing next
 * send, settles a stale attempt, ends a finished schedule, and shows the sticky status notification.
 */
class ScheduleReconciler(
    @JvmField val context: Context,
    private val repository: ScheduleRepository,
    private val armer: Armer,
    private val settings: SettingsStore,
    @JvmField val advancer: OccurrenceAdvancer,
    private val sendLock: KeyedMutex,
) {

    enum class ReconcileReason { RECONCILE_SCHEDULE_CHANGE }

    /** Reconciles every SIM, then shows or hides the sticky status notification. */
    suspend fun reconcile() {
        reconcileSchedules()
        notifyUsers()
    }

    suspend fun reconcile(simId: Int) = reconcileSim(simId)

    suspend fun schedule(simId: Int) = reconcileSim(simId)

    suspend fun reconcileSchedules() {
        repository.loadAllSimConfigs().forEach { reconcileSim(it.simId) }
    }

    /**
     * After a clock or time-zone change: each SIM's not yet attempted send is dropped and planned
     * again from its last sent occurrence, in the current zone.
     */
    suspend fun reconcileAll() {
        for (config in repository.loadAllSimConfigs()) {
            if (!config.enabled) continue
            sendLock.runExclusive(config.simId) {
                val open = repository.loadOpenRow(config.simId)
                if (open == null || (open.outcome == "PENDING" && open.retryCount == 0)) {
                    repository.deletePendingRows(config.simId)
                    repository.setNextSendAt(config.simId, null)
                }
            }
        }
        reconcile()
    }

    /** The daily safety pass: history retention, then a reconcile. */
    suspend fun reconcileWithReason(reason: ReconcileReason) {
        AppLogger.info("Reconciler", "reconcile: $reason")
        applyHistoryRetention()
        reconcile()
    }

    /** Deletes finished rows older than the retention period (0 days = off); returns how many went. */
    suspend fun applyHistoryRetention(): Int {
        val days = settings.historyRetentionDays
        if (days <= 0) return 0
        return repository.deleteOlderThan(System.currentTimeMillis() - days * 86_400_000L)
    }

    /**
     * Settles a stale attempt, plans the next send when there is none, and arms or disarms the SIM.
     * An armed SIM is left as it is, so a running send is never cancelled here.
     */
    suspend fun reconcileSim(simId: Int) {
        val config = repository.loadSimConfig(simId)
        if (config == null || !config.enabled) {
            armer.disarm(simId)
            return
        }
        val open = repository.loadOpenRow(simId)
        if (open != null && open.outcome == "SENDING") {
            settleSending(config, open)
        } else if (config.nextSendMillis == null) {
            planNextSend(config, ZoneId.systemDefault())
        } else if (!armer.isArmed(simId)) {
            armer.arm(simId)
        }
    }

    /** Finalizes a stale SENDING attempt; a fresh one is checked again when it turns stale. */
    suspend fun settleSending(config: SimConfig, open: SendHistoryEntity) {
        if (StaleCheck.isStale(open, System.currentTimeMillis())) {
            val scheduled = Instant.ofEpochMilli(open.scheduledForMillis).atZone(ZoneId.systemDefault())
            advancer.finalizeStale(config.simId, config, open, scheduled)
        } else {
            scheduleStaleCheck((open.lastAttemptAtMillis ?: open.scheduledForMillis) + SENDING_STALE_MS, config.simId)
        }
    }

    /** Plans the next send from the last sent occurrence, in [zone], and arms it; ends a finished schedule. */
    suspend fun planNextSend(config: SimConfig, zone: ZoneId) {
        val simId = config.simId
        val state = ScheduleCalculator.computeState(
            config, config.lastSentOccurrenceMillis, ZonedDateTime.now(zone), SimUtils.toMillis(settings),
        )
        if (state !is Running) {
            markSimEnded(simId, awaitSynchronousAlarmCommit = false)
            return
        }
        val sendAt = ScheduleCalculator.applyRandomDelay(state.nextSend, config.randomDelayMax, config.endDate)
            .toInstant().toEpochMilli()
        repository.setNextSendAt(simId, sendAt)
        repository.insertPendingRow(simId, sendAt, state.nextSend.toInstant().toEpochMilli(), config.recipient, config.message)
        armer.arm(simId)
    }

    /** Runs the reconcile of one SIM at [atMillis], when its SENDING row turns stale. */
    fun scheduleStaleCheck(atMillis: Long, simId: Int) {
        val request = OneTimeWorkRequest.Builder(ScheduleSafetyWorker::class.java)
            .setInputData(Data.Builder().putInt(ScheduleSafetyWorker.KEY_STALE_CHECK_SIM_ID, simId).build())
            .setInitialDelay((atMillis - System.currentTimeMillis()).coerceAtLeast(0L), TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(ScheduleSafetyWorker.WORK_NAME_STALE_CHECK, ExistingWorkPolicy.REPLACE, request)
    }

    /** Ends the SIM's schedule: switched off, no next send, nothing armed. */
    suspend fun markSimEnded(simId: Int, awaitSynchronousAlarmCommit: Boolean) {
        repository.releaseSim(simId)
        armer.disarm(simId, awaitSynchronousAlarmCommit)
        AppLogger.info("Reconciler", "simId=$simId schedule ended")
    }

    /** Drops the pending stale check: no attempt is in flight any more. */
    fun clearInFlight() {
        WorkManager.getInstance(context).cancelUniqueWork(ScheduleSafetyWorker.WORK_NAME_STALE_CHECK)
    }

    /** Posts the sticky status notification while the setting is on (and notifications allowed), else removes it. */
    suspend fun notifyUsers() {
        val manager = NotificationManagerCompat.from(context)
        val allowed = Build.VERSION.SDK_INT < 33 ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (!settings.isStickyNotificationEnabled || !allowed) {
            manager.cancel(STATUS_NOTIFICATION_ID)
            return
        }
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(STATUS_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(SimUtils.getFormattedString(context, R.string.notification_channel_status))
                .build(),
        )
        manager.notify(STATUS_NOTIFICATION_ID, SimUtils.buildNotification(context))
    }

    private companion object {
        const val SENDING_STALE_MS = 60_000L
        const val STATUS_CHANNEL_ID = "keepalive_status"
        const val STATUS_NOTIFICATION_ID = 1
    }
}
