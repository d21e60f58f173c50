/*
 * Carries one scheduled SMS occurrence for a SIM from a fired work item to a stored outcome.
 * onSendWorkFired re-reads the config and the open history row, settles in-flight or expired rows
 * through evaluateOccurrence, works out catch-up and pre-send checks, and re-validates the
 * schedule under the per-SIM KeyedMutex. sendUnlessDisabled then takes the same lock again around
 * send. send claims the PENDING row as SENDING, calls sendSms, waits sendingHoldMs, and hands the
 * result to handleSendSuccess or handleSendFailure. Every outcome write checks its repository
 * return value; when the write was not applied, the method logs and stops, leaving the row to the
 * concurrent owner. recoverFromCrash settles a row left open when the process died.
 */
package app.keepalive.jobs

import android.Manifest
import android.content.Context
import app.keepalive.dao.PendingSendRecord
import app.keepalive.dao.EndMode
import app.keepalive.dao.ScheduleRepository
import app.keepalive.dao.SendHistoryEntity
import app.keepalive.dao.SendStatus
import app.keepalive.dao.SentRecord
import app.keepalive.dao.SimConfig
import schedule.CatchUpResult
import schedule.ScheduleCalculator
import staleness.StaleCheck
import app.keepalive.AppLogger
import app.keepalive.R
import app.keepalive.PermissionChecker
import app.keepalive.SettingsStore
import app.keepalive.SimUtils
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.min
import kotlin.math.pow
import kotlin.random.Random
import kotlinx.coroutines.delay

class SendOrchestrator(
    val context: Context,
    val repository: ScheduleRepository,
    private val receiverRegistrar: SmsReceiverRegistrar,
    val armer: Armer,
    private val advancer: OccurrenceAdvancer,
    private val sendingHoldMs: Long,
    private val settings: SettingsStore,
    private val permissionChecker: PermissionChecker,
    val reconciler: ScheduleReconciler,
    private val sendLock: KeyedMutex,
) {

    init {
        // With SEND_TIMEOUT_MS at 30000 and SENDING_STALE_MS at 60000, any sendingHoldMs of 30000
        // or more fails this check and throws IllegalStateException at construction. The check
        // means an attempt that runs to its full timeout plus the hold still ends before the stale
        // check, which this class schedules at claim time plus SENDING_STALE_MS.
        check(SEND_TIMEOUT_MS + sendingHoldMs < SENDING_STALE_MS) {
            "SEND_TIMEOUT_MS + sending hold ($sendingHoldMs ms) must stay below SENDING_STALE_MS"
        }
    }

    /**
     * Returns the freshly loaded config when the send may go ahead, and returns null when the
     * caller should back off.
     */
    suspend fun checkScheduleStillValid(
        simId: Int,
        config: SimConfig,
        row: SendHistoryEntity?,
        scheduledForMillis: Long,
        action: String,
    ): SimConfig? {
        val current = repository.loadSimConfig(simId)
        // A missing row, a disabled SIM or a cleared next send all count as a cleared schedule,
        // whatever config the caller holds.
        if (current == null || !current.enabled || current.nextSendMillis == null) {
            AppLogger.info("SendOrchestrator", "simId=$simId $action against a cleared schedule, backing off")
            return null
        }
        // When hasSameSchedule matches, the fresh copy is returned, so later steps use the stored
        // values rather than the caller's snapshot.
        if (current.hasSameSchedule(config)) return current
        // A retry continuation of this same occurrence may still proceed.
        val isOwnRetry = row != null &&
            row.outcome == "PENDING" &&
            row.retryCount > 0 &&
            row.scheduledForMillis == scheduledForMillis
        // For a retry, onSendWorkFired passes the row's own scheduledForMillis: catch-up returns
        // scheduledInstant with no skips, so no random delay is added and the millis match. A
        // retry therefore survives a schedule edit, and a first attempt does not.
        if (isOwnRetry) return current
        AppLogger.info("SendOrchestrator", "simId=$simId $action against a save-changed schedule, backing off")
        return null
    }

    /**
     * Three outcomes are possible: a permanent failure ends the occurrence as FAILED and advances
     * to the next one, a SIM disabled mid-attempt marks the row SKIPPED, and any other failure
     * puts the row back to PENDING with one more retry.
     */
    suspend fun handleSendFailure(
        config: SimConfig,
        row: SendHistoryEntity,
        startedAt: Long,
        scheduledInstant: ZonedDateTime,
        attemptWallMillis: Long,
        simId: Int,
        result: FailureResult,
    ) {
        if (result.permanent) {
            // The next occurrence is computed from the occurrence that failed, so a permanent
            // failure moves the schedule forward instead of repeating the same slot.
            val advanced = PendingSendRecord(
                simId = simId,
                nextSendAtMillis = advancer.occurrenceMillis(config, scheduledInstant),
                nextOccurrenceBaseMillis = advancer.nextMillis(config, scheduledInstant),
                recipient = config.recipient,
                message = config.message
            )
            // SENDING is passed as the expected outcome because send claimed the row before the
            // radio call. A false return is taken to mean that another path has already finalized
            // the row.
            val committed = repository.finalizeAttempt(
                sendId = row.sendId,
                expectedOutcome = SendStatus.SENDING,
                outcome = SendStatus.FAILED,
                terminalAtMillis = attemptWallMillis,
                errorMessage = result.reason,
                retryCount = row.retryCount,
                firstAttemptMillis = startedAt,
                expectedLastAttemptAtMillis = null,
                next = advanced
            )
            if (!committed) {
                AppLogger.warning(
                    "SendOrchestrator",
                    "simId=$simId permanent failure write not applied, the row was concurrently finalized, deferring to the concurrent owner"
                )
                return
            }
            AppLogger.warning("SendOrchestrator", "simId=$simId permanent failure: ${result.reason}")
            armer.rearm(simId)
            return
        }

        // The config is reloaded because the radio call and the hold take time, and the SIM may
        // have been disabled meanwhile. A null config falls through to the retry path.
        val latest = repository.loadSimConfig(simId)
        if (latest != null && !latest.enabled) {
            val reason = SimUtils.getFormattedString(this.context, R.string.skip_reason_disabled_mid_attempt)
            // updateAttempt returns a count, and 0 is read as the row having been finalized
            // elsewhere. The message is logged either way, and no re-arm or disarm follows here.
            val committed = repository.updateAttempt(
                sendId = row.sendId,
                outcome = SendStatus.SKIPPED,
                lastAttemptAtMillis = attemptWallMillis,
                errorMessage = reason,
                retryCount = row.retryCount,
                firstAttemptMillis = startedAt
            )
            AppLogger.info(
                "SendOrchestrator",
                "simId=$simId" + if (committed == 0) " disable-skip write not applied, the row was concurrently finalized, deferring to the concurrent owner" else " disabled while the attempt was in flight, skipping occurrence"
            )
            return
        }

        AppLogger.warning(
            "SendOrchestrator",
            "simId=$simId send failed: ${result.reason} retryCount=${row.retryCount} firstAttempt=$startedAt"
        )
        // For example, the first failure of an occurrence turns retryCount 0 into 1, so
        // scheduleRetry waits about 10000 ms.
        val newRetryCount = row.retryCount + 1
        val committed = repository.updateAttempt(
            sendId = row.sendId,
            outcome = SendStatus.PENDING,
            lastAttemptAtMillis = attemptWallMillis,
            errorMessage = result.reason,
            retryCount = newRetryCount,
            firstAttemptMillis = startedAt
        )
        if (committed != 0) {
            // The retry is armed only when the PENDING write was applied, so a row finalized by
            // another path gets no second timer.
            scheduleRetry(simId, newRetryCount, attemptWallMillis, result.reason)
        } else {
            AppLogger.warning(
                "SendOrchestrator",
                "simId=$simId retry write not applied, the row was concurrently finalized, deferring to the concurrent owner"
            )
        }
    }

    suspend fun handleSendSuccess(
        config: SimConfig,
        row: SendHistoryEntity,
        startedAt: Long,
        scheduledInstant: ZonedDateTime,
        attemptWallMillis: Long,
        simId: Int,
    ) {
        val newSendCount = config.sentCount + 1
        // Whether the schedule has another occurrence after this send.
        val hasMore = when (config.endMode) {
            EndMode.NEVER -> true
            EndMode.AFTER_N_SENDS -> newSendCount < config.maxSends
            EndMode.ON_DATE -> {
                val until = config.endDate
                until != null && ScheduleCalculator.advanceFromLast(config, scheduledInstant).toLocalDate() <= until
            }
        }
        // When the schedule has ended, both next-occurrence values are null in the SentRecord.
        val occurrenceMillis = if (hasMore) advancer.occurrenceMillis(config, scheduledInstant) else null
        val nextMillis = if (hasMore) advancer.nextMillis(config, scheduledInstant) else null
        // The row's occurrenceBaseMillis is kept for this send, while the next values come from
        // the advancer.
        val sent = SentRecord(
            simId,
            row.occurrenceBaseMillis,
            newSendCount,
            occurrenceMillis,
            nextMillis,
            config.recipient,
            config.message
        )
        val committed = repository.finalizeAttempt(
            sendId = row.sendId,
            expectedOutcome = SendStatus.SENDING,
            outcome = SendStatus.SENT,
            terminalAtMillis = attemptWallMillis,
            errorMessage = null,
            retryCount = row.retryCount,
            firstAttemptMillis = startedAt,
            expectedLastAttemptAtMillis = null,
            next = sent
        )
        if (!committed) {
            AppLogger.warning(
                "SendOrchestrator",
                "simId=$simId success write not applied, the row was concurrently finalized, deferring to the concurrent owner"
            )
            return
        }
        // An ended schedule is handed to the reconciler. Otherwise the armer is re-armed for the
        // next occurrence.
        if (!hasMore) {
            AppLogger.info("SendOrchestrator", "simId=$simId (${simLabel(simId)}) keepalive ended after $newSendCount sends")
            reconciler.reconcile()
        } else {
            // occurrenceMillis is never null on this branch, because it is computed whenever
            // hasMore is true.
            val nextSendMillis = checkNotNull(occurrenceMillis)
            AppLogger.info("SendOrchestrator", "simId=$simId (${simLabel(simId)}) sent, next in ${nextSendMillis - attemptWallMillis}ms")
            armer.rearm(simId)
        }
    }

    /**
     * Fails an occurrence before the radio call, so PENDING is the expected outcome, and no retry
     * is armed. The schedule advances exactly as it does after a permanent failure.
     */
    suspend fun markPreFlightFailure(
        simId: Int,
        config: SimConfig,
        row: SendHistoryEntity,
        startedAt: Long,
        scheduledInstant: ZonedDateTime,
        attemptWallMillis: Long,
        reason: String,
    ) {
        val advanced = PendingSendRecord(
            simId = simId,
            nextSendAtMillis = advancer.occurrenceMillis(config, scheduledInstant),
            nextOccurrenceBaseMillis = advancer.nextMillis(config, scheduledInstant),
            recipient = config.recipient,
            message = config.message
        )
        val committed = repository.finalizeAttempt(
            sendId = row.sendId,
            expectedOutcome = SendStatus.PENDING,
            outcome = SendStatus.FAILED,
            terminalAtMillis = attemptWallMillis,
            errorMessage = reason,
            retryCount = row.retryCount,
            firstAttemptMillis = startedAt,
            expectedLastAttemptAtMillis = null,
            next = advanced
        )
        if (!committed) {
            AppLogger.info("SendOrchestrator", "simId=$simId pre-flight failure not applied, row already finalized")
            return
        }
        AppLogger.warning("SendOrchestrator", "simId=$simId occurrence failed before send (no retry): $reason")
        armer.rearm(simId)
    }

    /**
     * Unlike markPreFlightFailure, this records no terminal time and keeps the row's own
     * first-attempt time, since no attempt was started.
     */
    suspend fun markPreFlightSkip(
        simId: Int,
        config: SimConfig,
        row: SendHistoryEntity,
        scheduledInstant: ZonedDateTime,
        reason: String,
    ) {
        val advanced = PendingSendRecord(
            simId = simId,
            nextSendAtMillis = advancer.occurrenceMillis(config, scheduledInstant),
            nextOccurrenceBaseMillis = advancer.nextMillis(config, scheduledInstant),
            recipient = config.recipient,
            message = config.message
        )
        val committed = repository.finalizeAttempt(
            sendId = row.sendId,
            expectedOutcome = SendStatus.PENDING,
            outcome = SendStatus.SKIPPED,
            terminalAtMillis = null,
            errorMessage = reason,
            retryCount = row.retryCount,
            firstAttemptMillis = row.firstAttemptAtMillis,
            expectedLastAttemptAtMillis = null,
            next = advanced
        )
        if (!committed) {
            AppLogger.info("SendOrchestrator", "simId=$simId pre-flight skip not applied, row already finalized")
            return
        }
        AppLogger.warning("SendOrchestrator", "simId=$simId occurrence skipped before send: $reason")
        armer.rearm(simId)
    }

    // Exponential backoff capped at BACKOFF_MAX_MS, with a jitter of up to 10% either way.
    suspend fun scheduleRetry(simId: Int, retryCount: Int, attemptMillis: Long, reason: String) {
        // The base is computed in Double, and Double.toLong saturates at Long.MAX_VALUE, so a
        // large retryCount hits the cap instead of wrapping. For example, retryCount 1 gives 10000
        // ms and a jitter of 1000. nextLong(-1000, 1001) then yields -1000..1000 inclusive, so the
        // target is 9000 to 11000 ms after attemptMillis.
        val base = BACKOFF_BASE_MS.toDouble() * 2.0.pow(retryCount)
        val delay = min(base.toLong(), BACKOFF_MAX_MS)
        val jitter = (delay * 0.1).toLong()
        val jitterAmount = Random.nextLong(-jitter, jitter + 1)
        val targetMillis = (attemptMillis + delay + jitterAmount)

        AppLogger.info(
            "SendOrchestrator", "simId=$simId retry #$retryCount armed for $targetMillis (reason: $reason)"
        )

        // The retry time is stored before rearm is called, so the re-arm follows the write.
        repository.setNextSendAt(simId = simId, nextSendAtMillis = targetMillis)
        armer.rearm(simId)
    }

    /**
     * Sends under the per-SIM lock when the freshly loaded config is still enabled. When it is
     * not, the occurrence is skipped and the SIM is disarmed.
     */
    suspend fun sendUnlessDisabled(
        simId: Int,
        config: SimConfig,
        row: SendHistoryEntity?,
        sendAt: ZonedDateTime,
        occurrenceMillis: Long,
        nowWallMillis: Long,
    ) {
        var current = config
        // If the config row is gone, the method returns without a write, a send or a disarm.
        val latest = repository.loadSimConfig(simId) ?: return
        if (latest.enabled) {
            current = latest
            // The enabled check and the lock are separate steps, so the SIM can be disabled after
            // this point. send guards against that through the liveness lambda it hands to
            // sendSms.
            sendLock.runExclusive(simId) {
                // Runs the radio call for the occurrence under the per-SIM lock.
                receiverRegistrar.send(simId, current, row, occurrenceMillis, sendAt, nowWallMillis)
            }
            return
        }
        // Claim-skip the occurrence instead of silently leaving the row
        // whatever state it carries.
        if (row == null || row.scheduledForMillis != occurrenceMillis) {
            AppLogger.info("SendOrchestrator", "simId=$simId disabled before the radio call, skipping occurrence")
            armer.disarm(simId)
            return
        }
        val reason = SimUtils.getFormattedString(context, R.string.skip_reason_disabled_mid_attempt)
        // lastAttemptAtMillis is null because the radio was never called for this skip.
        val committed = repository.updateAttempt(
            sendId = row.sendId,
            outcome = SendStatus.SKIPPED,
            lastAttemptAtMillis = null,
            errorMessage = reason,
            retryCount = row.retryCount,
            firstAttemptMillis = row.firstAttemptAtMillis
        )
        if (committed == 0) {
            AppLogger.info("SendOrchestrator", "simId=$simId disable-skip not applied, row already finalized")
        }
        AppLogger.info("SendOrchestrator", "simId=$simId disabled before the radio call, skipping occurrence")
        armer.disarm(simId)
    }

    /**
     * Settles an in-flight or long-retried row before a new attempt.
     * Returns true when the occurrence was handled here.
     */
    suspend fun evaluateOccurrence(
        simId: Int,
        config: SimConfig,
        row: SendHistoryEntity?,
        scheduledInstant: ZonedDateTime,
        nowWallMillis: Long,
    ): Boolean {
        // A SENDING row is always handled here, so the method returns true. A stale row is
        // finalized by the advancer. A live row gets a stale check instead: for a row claimed at
        // T, the check runs at T + 60000.
        if (row != null && row.outcome == "SENDING") {
            if (StaleCheck.isStale(row, nowWallMillis)) {
                advancer.finalizeStale(simId, config, row, scheduledInstant)
            } else {
                reconciler.scheduleStaleCheck(
                    (row.lastAttemptAtMillis ?: row.scheduledForMillis) + SENDING_STALE_MS,
                    simId
                )
            }
            return true
        }
        // Only a PENDING row that has been retried at least once can expire. Any other row goes on
        // to a normal attempt.
        if (row == null || row.outcome != "PENDING") return false
        val retryCount = row.retryCount
        if (retryCount <= 0) return false
        // A missing first-attempt time falls back to now, so the elapsed time is 0 and the window
        // cannot have expired.
        val firstAttemptMillis = row.firstAttemptAtMillis ?: nowWallMillis
        if (nowWallMillis - firstAttemptMillis < RETRY_WINDOW_MS) return false

        AppLogger.warning("SendOrchestrator", "simId=$simId retry window expired, failing occurrence")
        val reason = SimUtils.getFormattedString(context, R.string.failure_reason_retry_window_expired)
        val advanced = PendingSendRecord(
            simId = simId,
            nextSendAtMillis = advancer.occurrenceMillis(config, scheduledInstant),
            nextOccurrenceBaseMillis = advancer.nextMillis(config, scheduledInstant),
            recipient = config.recipient,
            message = config.message
        )
        // The terminal time is the last attempt when one was recorded, and otherwise the first
        // attempt. The stored retry count is one less than the row's, and never below 0.
        val committed = repository.finalizeAttempt(
            sendId = row.sendId,
            expectedOutcome = SendStatus.PENDING,
            outcome = SendStatus.FAILED,
            terminalAtMillis = row.lastAttemptAtMillis ?: firstAttemptMillis,
            errorMessage = reason,
            retryCount = (retryCount - 1).coerceAtLeast(0),
            firstAttemptMillis = firstAttemptMillis,
            expectedLastAttemptAtMillis = null,
            next = advanced
        )
        if (!committed) {
            AppLogger.info("SendOrchestrator", "simId=$simId retry-window expiry not applied, row already finalized")
            return true
        }
        armer.rearm(simId)
        // The absence count in settings is reset only after the failure is committed.
        settings.setSimNotPresentFailures(simId, 0)
        return true
    }

    /** ## Send-work triage */
    suspend fun onSendWorkFired(simId: Int) {
        // Decides what a fired send work item does for a SIM. It may reconcile, settle the open
        // row, or check and then send exactly one occurrence.
        var config = repository.loadSimConfig(simId) ?: return
        // A disabled config or a cleared schedule means the pending work
        // is stale and the reconcile resolves it.
        if (!config.enabled) {
            AppLogger.warning(
                "SendOrchestrator",
                "simId=$simId send work fired for a disabled config, triggering a reconcile"
            )
            reconciler.reconcile(simId)
            return
        }
        val nextSendMillis = config.nextSendMillis
        if (nextSendMillis == null) {
            AppLogger.warning(
                "SendOrchestrator",
                "simId=$simId send work fired with a cleared next send, triggering a reconcile"
            )
            reconciler.reconcile(simId)
            return
        }
        val zone = ZoneId.systemDefault()

        val nowInstant = ZonedDateTime.now(zone)
        val nowWallMillis = nowInstant.toInstant().toEpochMilli()
        val row = repository.loadOpenRow(simId)

        // An open row's scheduled time takes precedence over config.nextSendMillis, so a pending
        // retry keeps its own due time.
        val scheduledForMillis = row?.scheduledForMillis ?: nextSendMillis
        val scheduledInstant = scheduledForMillis
            .let { Instant.ofEpochMilli(it) }
            .atZone(zone)

        // Re-read the config after loading the row.
        val freshConfig = repository.loadSimConfig(simId) ?: return
        // These two checks repeat the earlier ones on the copy read after the row, which narrows
        // the gap in which a concurrent save or disable goes unseen.
        if (!freshConfig.enabled) {
            AppLogger.info("SendOrchestrator", "simId=$simId disabled before the engine decisions, skipping occurrence")
            reconciler.reconcile(simId)
            return
        }
        if (freshConfig.nextSendMillis == null) {
            AppLogger.warning(
                "SendOrchestrator",
                "simId=$simId next send cleared after the pre-flight read, triggering a reconcile"
            )
            reconciler.reconcile(simId)
            return
        }
        config = freshConfig

        // ── Expiry first ──
        if (evaluateOccurrence(simId, freshConfig, row, scheduledInstant, nowWallMillis)) {
            return
        }

        // ── Catch-up decision (before the claim) ──
        // A retried occurrence keeps its due time; otherwise occurrences
        // late past the grace are skipped and a single send is made.
        val isRetry = row != null &&
                row.outcome == "PENDING" &&
                row.retryCount > 0
        // A retry is passed through unchanged, with no skips. Only a first attempt goes through
        // catch-up, with the grace taken from settings.
        val catchUp = if (isRetry) {
            CatchUpResult(scheduledInstant, emptyList())
        } else {
            ScheduleCalculator.catchUp(
                config,
                scheduledInstant,
                nowInstant,
                SimUtils.toMillis(settings)
            )
        }
        val sendAt = catchUp.sendAt
        if (catchUp.skipped.isNotEmpty()) {
            AppLogger.warning(
                "SendOrchestrator",
                "simId=$simId catch-up: ${catchUp.skipped.size} occurrence(s) past the grace, sending $sendAt instead"
            )
            catchUp.skipped.forEach { skippedTime ->
                AppLogger.warning(
                    "SendOrchestrator",
                    "simId=$simId skipping occurrence ${skippedTime.toInstant().toEpochMilli()}: ${SimUtils.getFormattedString(context, R.string.skip_reason_missed_session)}"
                )
            }
        }
        // A random delay is added only when occurrences were skipped. In every other case the send
        // happens at sendAt exactly.
        val sendAtMillis = if (catchUp.skipped.isNotEmpty()) {
            // The catch-up send gets a fresh random delay.
            ScheduleCalculator.applyRandomDelay(
                sendAt,
                config.randomDelayMax,
                config.endDate
            )
                .toInstant().toEpochMilli()
        } else {
            sendAt.toInstant().toEpochMilli()
        }
        // Records the skipped occurrences, then ends the schedule or re-arms an early fire
        // (PreSendChecks.kt); true means this run sends nothing.
        val holder = ConfigHolder(config)
        // The holder lets applyPreSendChecks replace the config, and the line after it reads the
        // possibly updated copy back.
        if (applyPreSendChecks(this, simId, holder, row, sendAtMillis, nowWallMillis, catchUp, scheduledInstant, catchUp.skipped.isNotEmpty(), sendAt)) return
        config = holder.config
        // The lock only covers this re-validation. sendUnlessDisabled takes the same lock again around
        // the send, so the check and the send are separate critical sections.
        val backedOff = sendLock.runExclusive(simId) {
            // Re-validate the schedule under the per-SIM lock before sending.
            val current = checkScheduleStillValid(simId, config, row, sendAtMillis, "send")
                ?: return@runExclusive true
            config = current
            false
        }
        // A backed-off check ends the run before any send, and it writes nothing.
        if (backedOff) return
        sendUnlessDisabled(simId, config, row, sendAt, sendAtMillis, nowWallMillis)
    }

    /** Recovers the open row of a SIM after the process died mid-attempt. */
    suspend fun recoverFromCrash(simId: Int): Boolean = runCatching {
        // runCatching turns any exception thrown here, cancellation included, into an error log
        // and a false return.
        val nowMillis = System.currentTimeMillis()
        val row = repository.loadOpenRow(simId)
        val reason = SimUtils.getFormattedString(context, R.string.failure_reason_crash_recovery)
        when {
            // An in-flight row is not touched here. It only gets a stale check at its last
            // attempt, or its scheduled time, plus SENDING_STALE_MS.
            row != null && row.outcome == "SENDING" -> {
                reconciler.scheduleStaleCheck(
                    (row.lastAttemptAtMillis ?: row.scheduledForMillis) + SENDING_STALE_MS,
                    simId
                )
                AppLogger.warning(
                    "SendOrchestrator",
                    "simId=$simId crash recovery: in-flight row left to the stale check"
                )
            }
            // With no open PENDING row there is nothing to recover, so the reconciler decides what
            // to arm.
            row == null || row.outcome != "PENDING" -> {
                AppLogger.warning(
                    "SendOrchestrator",
                    "simId=$simId crash recovery: no open row, deferring to the reconciler"
                )
                reconciler.reconcile(simId)
            }
            else -> {
                // A PENDING row found after a crash is treated as a failed attempt: the retry
                // count goes up by one and the backoff applies. For example, retryCount 0 becomes
                // 1, so the next try comes after about 10000 ms.
                val firstAttemptMillis = row.firstAttemptAtMillis ?: nowMillis
                val newRetryCount = row.retryCount + 1
                val committed = repository.updateAttempt(
                    sendId = row.sendId,
                    outcome = SendStatus.PENDING,
                    lastAttemptAtMillis = nowMillis,
                    errorMessage = reason,
                    retryCount = newRetryCount,
                    firstAttemptMillis = firstAttemptMillis
                )
                if (committed != 0) {
                    AppLogger.warning(
                        "SendOrchestrator",
                        "simId=$simId crash recovery: attempt crashed before the claim, retry #$newRetryCount armed with backoff"
                    )
                    scheduleRetry(simId, newRetryCount, nowMillis, reason)
                } else {
                    AppLogger.info(
                        "SendOrchestrator",
                        "simId=$simId crash recovery: row already owned by a concurrent run, deferring to the reconciler"
                    )
                    reconciler.reconcile(simId)
                }
            }
        }
        true
    }.getOrElse { e ->
        AppLogger.error("SendOrchestrator", "simId=$simId crash recovery failed: ${e.message}", e)
        false
    }

    /**
     * An empty display name or carrier name counts as missing. The lookup order is display name,
     * then carrier name, then a formatted fallback that includes simId.
     */
    fun simLabel(simId: Int): String {
        val localized = SimUtils.withAppLocale(context)
        SimUtils.fetchSimInfo(localized, simId)?.displayName?.takeIf { it.isNotEmpty() }?.let { return it }
        val carrierName = SimUtils.fetchSimInfo(localized, simId)?.carrierName?.takeIf { it.isNotEmpty() }
        return carrierName ?: SimUtils.getFormattedString(localized, R.string.sim_label_fallback, simId)
    }

    /**
     * The attempt: pre-flight checks, the PENDING to SENDING claim, the radio call, the hold, then
     * the outcome write. Runs under the SIM's send lock.
     */
    suspend fun SmsReceiverRegistrar.send(
        simId: Int,
        config: SimConfig,
        row: SendHistoryEntity?,
        occurrenceMillis: Long,
        sendAt: ZonedDateTime,
        nowWallMillis: Long,
    ) {
        // The catch-up may have replaced the row this run started from, so the open row is read again.
        var open = repository.loadOpenRow(simId)
        // When no row is open, a PENDING row is inserted for this occurrence and then read back,
        // so the claim below works on the stored row.
        if (open == null) {
            repository.insertPendingRow(simId, occurrenceMillis, ScheduleCalculator.resolveOccurrence(config, sendAt).toInstant().toEpochMilli(), config.recipient, config.message)
            open = repository.loadOpenRow(simId)
        }
        // A row that is still missing, or one in any state other than PENDING, is not claimed.
        if (open == null || open.outcome != "PENDING") {
            AppLogger.warning("SendOrchestrator", "simId=$simId no PENDING row to send (row ${row?.sendId}), backing off")
            return
        }
        // A retry keeps its original first-attempt time. A first attempt starts at nowWallMillis.
        val startedAt = open.firstAttemptAtMillis ?: nowWallMillis
        // A missing permission or an invalid recipient fails the occurrence with no retry, because
        // retrying would hit the same condition.
        val failure = when {
            !permissionChecker.hasPermission(Manifest.permission.SEND_SMS) ->
                SimUtils.getFormattedString(context, R.string.failure_reason_no_sms_permission)
            !SimUtils.isValidPhoneNumber(config.recipient) ->
                SimUtils.getFormattedString(context, R.string.entry_skipped_invalid_number)
            else -> null
        }
        if (failure != null) {
            markPreFlightFailure(simId, config, open, startedAt, sendAt, nowWallMillis, failure)
            return
        }
        // A SIM whose info cannot be fetched is skipped rather than failed, and the schedule still
        // advances.
        if (SimUtils.fetchSimInfo(context, simId) == null) {
            markPreFlightSkip(simId, config, open, sendAt, SimUtils.getFormattedString(context, R.string.entry_skipped_sim_inactive))
            return
        }
        // The claim records claimedAt as the last attempt time. That timestamp is what the stale
        // checks in evaluateOccurrence and recoverFromCrash count from.
        val claimedAt = System.currentTimeMillis()
        if (repository.updateAttempt(open.sendId, SendStatus.SENDING, claimedAt, null, open.retryCount, startedAt) == 0) {
            AppLogger.info("SendOrchestrator", "simId=$simId claim not applied, row already finalized")
            return
        }
        // This in-memory copy mirrors the claim write, so the handlers see SENDING and claimedAt
        // without reloading the row.
        val claimed = SendHistoryEntity(
            open.sendId, simId, open.scheduledForMillis, open.occurrenceBaseMillis, claimedAt, "SENDING",
            open.failureReason, open.recipient, open.message, startedAt, open.retryCount,
        )
        // sendSms runs this check just before the radio call. It passes only when this claimed row
        // is still the open SENDING row and the SIM is still enabled.
        val attempt: LiveAttemptCheck = {
            val current = repository.loadOpenRow(simId)
            current?.sendId == claimed.sendId && current.outcome == "SENDING" &&
                repository.loadSimConfig(simId)?.enabled == true
        }
        val result = sendSms(attempt, simId, this, config.recipient, config.message)
        // The hold runs after the radio result and before the outcome write. The init check keeps
        // timeout plus hold below the stale threshold.
        delay(sendingHoldMs)
        val attemptWallMillis = System.currentTimeMillis()
        when (result) {
            is FailureResult -> handleSendFailure(config, claimed, startedAt, sendAt, attemptWallMillis, simId, result)
            Sent -> handleSendSuccess(config, claimed, startedAt, sendAt, attemptWallMillis, simId)
            else -> {
                // Superseded: a SIM switched off meanwhile skips its claimed row; otherwise another
                // path already owns the row.
                if (repository.loadSimConfig(simId)?.enabled == false) {
                    val reason = SimUtils.getFormattedString(context, R.string.skip_reason_disabled_mid_attempt)
                    repository.recordSkippedSend(claimed.sendId, attemptWallMillis, reason, claimed.retryCount, startedAt)
                }
                AppLogger.info("SendOrchestrator", "simId=$simId attempt superseded before the radio call")
            }
        }
    }

    /**
     * BACKOFF_MAX_MS caps the retry delay, and RETRY_WINDOW_MS bounds how long after the first
     * attempt retries may continue. SENDING_STALE_MS sets how long after a claim a SENDING row is
     * checked for staleness.
     */
    private companion object {
        const val SEND_TIMEOUT_MS = 30_000L
        const val SENDING_STALE_MS = 60_000L
        const val BACKOFF_BASE_MS = 5_000L
        const val BACKOFF_MAX_MS = 1_209_600_000L
        const val RETRY_WINDOW_MS = 1_209_600_000L
    }
}
