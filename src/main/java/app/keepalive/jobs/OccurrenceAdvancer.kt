package app.keepalive.jobs

import android.content.Context
import app.keepalive.AppLogger
import app.keepalive.R
import app.keepalive.SimUtils
import app.keepalive.dao.PendingSendRecord
import app.keepalive.dao.ScheduleRepository
import app.keepalive.dao.SendHistoryEntity
import app.keepalive.dao.SendStatus
import app.keepalive.dao.SimConfig
import schedule.ScheduleCalculator
import java.time.ZonedDateTime

/** Moves a SIM past an occurrence: the next occurrence's times, and the finalize of a stale attempt. */
class OccurrenceAdvancer(
    private val context: Context,
    private val repository: ScheduleRepository,
    private val armer: Armer,
) {

    /** When the occurrence after [scheduledInstant] is sent: its base time with a fresh random delay. */
    fun occurrenceMillis(config: SimConfig, scheduledInstant: ZonedDateTime): Long =
        ScheduleCalculator.applyRandomDelay(
            ScheduleCalculator.advanceFromLast(config, scheduledInstant),
            config.randomDelayMax,
            config.endDate,
        ).toInstant().toEpochMilli()

    /** The base time of the occurrence after [scheduledInstant]. */
    fun nextMillis(config: SimConfig, scheduledInstant: ZonedDateTime): Long =
        ScheduleCalculator.advanceFromLast(config, scheduledInstant).toInstant().toEpochMilli()

    /**
     * Fails a SENDING row whose attempt outlived the stale point (the process died mid-send), without
     * retry, since the SMS may have gone out; then moves on to the next occurrence.
     */
    suspend fun finalizeStale(simId: Int, config: SimConfig, row: SendHistoryEntity, scheduledInstant: ZonedDateTime) {
        val next = PendingSendRecord(
            simId = simId,
            nextSendAtMillis = occurrenceMillis(config, scheduledInstant),
            nextOccurrenceBaseMillis = nextMillis(config, scheduledInstant),
            recipient = config.recipient,
            message = config.message,
        )
        val committed = repository.finalizeAttempt(
            sendId = row.sendId,
            expectedOutcome = SendStatus.SENDING,
            outcome = SendStatus.FAILED,
            terminalAtMillis = System.currentTimeMillis(),
            errorMessage = SimUtils.getFormattedString(context, R.string.failure_reason_crash_recovery),
            retryCount = row.retryCount,
            firstAttemptMillis = row.firstAttemptAtMillis,
            expectedLastAttemptAtMillis = row.lastAttemptAtMillis,
            next = next,
        )
        if (!committed) {
            AppLogger.info("Notifier", "simId=$simId stale finalize not applied, row already finalized")
            return
        }
        AppLogger.warning("Notifier", "simId=$simId stale SENDING attempt finalized as failed")
        armer.rearm(simId)
    }
}
