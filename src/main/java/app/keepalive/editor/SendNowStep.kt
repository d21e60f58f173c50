package app.keepalive.editor

import app.keepalive.SimUtils
import app.keepalive.dao.SendStatus
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import schedule.ScheduleCalculator

/**
 * Reports through two refs. inFlightFlag is set when an attempt is already in flight. Otherwise
 * sentAtRef gets the new send time. Neither is touched when the config is missing or disabled.
 */
class SendNowStep(
    private val viewModel: SimDetailViewModel,
    private val simId: Int,
    private val inFlightFlag: Ref.BooleanRef,
    private val sentAtRef: Ref.ObjectRef<Long?>
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val repo = viewModel.keepaliveRepository
        val config = repo.loadSimConfig(simId)

        if (config == null || !config.enabled) {
            return
        }
        
        val latestAttempt = repo.loadOpenRow(simId)
        if (latestAttempt != null) {
            val outcome = latestAttempt.outcome
            // In flight means SENDING, or PENDING after at least one retry. In that case no new
            // send is recorded.
            val isActive = outcome == "SENDING" || (outcome == "PENDING" && latestAttempt.retryCount > 0)
            if (isActive) {
                inFlightFlag.element = true
                return
            }
        }
        
        val now = System.currentTimeMillis()
        // The send goes 10 s from now: now=1_000_000 gives sendAt=1_010_000.
        val sendAt = now + 10000L
        
        if (latestAttempt != null) {
            val pending = latestAttempt.scheduledForMillis
            val timeUntilPending = pending - now
            // Only an attempt scheduled more than 10 s ahead is checked. A nearer one is left
            // unchanged.
            if (timeUntilPending > 10000L) {
                val zoneId = ZoneId.systemDefault()
                val instant = Instant.ofEpochMilli(sendAt)
                val sendTime = ZonedDateTime.ofInstant(instant, zoneId)
                
                val nextOccurrence = ScheduleCalculator.advanceFromLast(config, sendTime)
                val pendingInstant = Instant.ofEpochMilli(pending)
                val pendingTime = ZonedDateTime.ofInstant(pendingInstant, zoneId)
                
                val pendingOccurrence = ScheduleCalculator.resolveOccurrence(config, pendingTime)
                // The pending attempt no longer falls on the next scheduled occurrence
                val isStale = nextOccurrence != pendingOccurrence
                
                if (isStale) {
                    val skipReason = SimUtils.getFormattedString(viewModel.appContext, R.string.skip_reason_manual_window_cleared)
                    // Marks the stale attempt SKIPPED and keeps its retry count and first-attempt
                    // time.
                    repo.updateAttempt(
                        latestAttempt.sendId,
                        SendStatus.SKIPPED,
                        null,
                        skipReason,
                        latestAttempt.retryCount,
                        latestAttempt.firstAttemptAtMillis
                    )
                } else {
                    // The planned send stays on the schedule: its row is dropped so that the send now can take
                    // the SIM's one open row, and it is planned again once the send now is done.
                    repo.deletePendingRows(simId)
                }
            }
        }
        
        // sendAt becomes the last-sent time and both times of the recorded send.
        repo.setNextSendAt(simId, sendAt)
        repo.insertPendingRow(simId, sendAt, sendAt, config.recipient, config.message)
        viewModel.armer.rearm(simId)
        sentAtRef.element = sendAt
    }
}
