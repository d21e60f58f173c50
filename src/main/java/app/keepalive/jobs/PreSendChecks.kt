/*
 * Runs the checks between a triggered send run and the actual send, and returns true when the run
 * must stop without sending. The schedule is checked again first, and the fresh config is written
 * back into configHolder for the caller. An early fire with nothing skipped stores its planned
 * time and a PENDING row. Skipped occurrences are instead recorded through catchUpSkip. The end
 * mode is tested next, and an early fire is finally re-armed.
 */
package app.keepalive.jobs

import app.keepalive.R
import app.keepalive.SimUtils
import app.keepalive.dao.EndMode
import app.keepalive.dao.SendHistoryEntity
import app.keepalive.dao.EndSchedule
import app.keepalive.dao.SendStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import schedule.CatchUpResult
import schedule.ScheduleCalculator
import java.time.ZonedDateTime

/**
 * Applies the skipped-send grace, the auto-end check and the early-fire check for one triggered run.
 * Returns true when the run finishes without a send.
 */
internal suspend fun applyPreSendChecks(orchestrator: SendOrchestrator, simId: Int, configHolder: ConfigHolder, row: SendHistoryEntity?, scheduledMillis: Long, nowMillis: Long, catchUp: CatchUpResult, scheduledInstant: ZonedDateTime, hasSkipped: Boolean, catchUpSendAt: ZonedDateTime,): Boolean { val armer = orchestrator.armer
    val context = orchestrator.context
    val reconciler = orchestrator.reconciler
    val repository = orchestrator.repository
    var time = scheduledInstant

    val eventLabel = if (nowMillis < scheduledMillis) "early fire" else "late run"
    // When the check returns null, the run ends at once and nothing is written here.
    val freshConfig = orchestrator.checkScheduleStillValid( simId, configHolder.config, row, scheduledMillis, eventLabel, ) ?: return true
    configHolder.config = freshConfig

    if (catchUp.skipped.isEmpty()) {
        // An early fire keeps its planned time: the next send is stored again and a PENDING row is
        // added with the occurrence resolved from the scheduled instant.
        if (nowMillis < scheduledMillis) {
            repository.setNextSendAt(simId, scheduledMillis)
            val nextMillis = ScheduleCalculator
                .resolveOccurrence(configHolder.config, time)
                .toInstant()
                .toEpochMilli()
            repository.insertPendingRow( simId, scheduledMillis, nextMillis, configHolder.config.recipient, configHolder.config.message, )
        }
    } else {
        // The persisted row is passed on only if its time is among the skipped ones, and caughtUp
        // keeps the other times; e.g. skipped 1000 and 2000 with a row at 2000 gives persistedDue
        // = row, caughtUp = [1000].
        val persistedDue = row?.takeIf { due ->
            catchUp.skipped.any { it.toInstant().toEpochMilli() == due.scheduledForMillis }
        }
        val caughtUp =
            catchUp.skipped
                .map { it.toInstant().toEpochMilli() }
                .filter { it != persistedDue?.scheduledForMillis }
        val skippedLabel = SimUtils.getFormattedString(context, R.string.entry_skipped_was_down)
        val claimed = withContext(Dispatchers.IO) {
            repository.catchUpSkip( freshConfig, persistedDue, skippedLabel, caughtUp, scheduledMillis, )
        }
        if (!claimed) {
            SendLog.warn("simId=", simId, " grace skip not applied, row already finalized", "SendOrchestrator")
        }
    }

    // Swapped before the end check, so ON_DATE compares the send time's date.
    if (hasSkipped) time = catchUpSendAt
    val isEnded = when (configHolder.config.endMode) {
        EndMode.NEVER -> false
        EndMode.AFTER_N_SENDS -> configHolder.config.sentCount >= configHolder.config.maxSends
        EndMode.ON_DATE -> {
            val endDate = configHolder.config.endDate
            configHolder.config.endMode == EndMode.ON_DATE &&
                endDate != null &&
                time.toLocalDate() > endDate
        }
    }

    if (isEnded) {
        val openRow = repository.loadOpenRow(simId)
        // If the open row is not this run's occurrence, or no open row exists, there is nothing to
        // finalize, so the SIM is only marked ended.
        if (openRow?.scheduledForMillis != scheduledMillis) {
            reconciler.markSimEnded( simId, awaitSynchronousAlarmCommit = true )
            SendLog.warn("simId=", simId, " end condition reached, ending without send", "SendOrchestrator")
            return true
        }
        val endLabel = SimUtils.formatConfigLabel( SimUtils.withAppLocale(context), configHolder.config, )
        // expectedOutcome PENDING makes this a no-op when another path has already moved the row;
        // that case falls back to marking the SIM ended.
        val applied = repository.finalizeAttempt( openRow.sendId, expectedOutcome = SendStatus.PENDING, outcome = SendStatus.SKIPPED, terminalAtMillis = null, errorMessage = endLabel, retryCount = openRow.retryCount, firstAttemptMillis = openRow.firstAttemptAtMillis, null, next = EndSchedule(simId), )
        if (!applied) {
            SendLog.warn( "simId=", simId, " end-condition skip not applied, row already finalized", "SendOrchestrator", )
            reconciler.markSimEnded(simId, awaitSynchronousAlarmCommit = true)
        } else {
            armer.disarm(simId)
            reconciler.clearInFlight()
        }
        SendLog.warn("simId=", simId, " end condition reached, ending without send", "SendOrchestrator")
        return true
    }

    // Reached only when the schedule has not ended; the early fire's PENDING row is already
    // stored, so the run only re-arms and stops.
    if (nowMillis < scheduledMillis) {
        SendLog.warn("simId=", simId, " work fired early, re-arming for next send", "SendOrchestrator")
        armer.rearm(simId)
        return true
    }
    return false
}
