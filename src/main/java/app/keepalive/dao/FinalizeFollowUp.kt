package app.keepalive.dao

/** What a finalize does once it has written the attempt's outcome (see FinalizeSendOutcome). */
sealed interface FinalizeFollowUp

/** A sent occurrence: count it, then plan the next one, or end the schedule when nextSendAtMillis is null. */
data class SentRecord(
    @JvmField val simId: Int,
    @JvmField val completedBaseMillis: Long,
    @JvmField val sentCount: Int,
    @JvmField val nextSendAtMillis: Long?,
    @JvmField val nextOccurrenceBaseMillis: Long?,
    @JvmField val recipient: String,
    @JvmField val message: String,
) : FinalizeFollowUp

/** A failed or skipped occurrence: move on to the next planned send. */
data class PendingSendRecord(
    @JvmField val simId: Int,
    @JvmField val nextSendAtMillis: Long,
    @JvmField val nextOccurrenceBaseMillis: Long,
    @JvmField val recipient: String,
    @JvmField val message: String,
) : FinalizeFollowUp

/** The schedule has ended: release the SIM. */
data class EndSchedule(@JvmField val simId: Int) : FinalizeFollowUp

/** Drop the SIM's pending rows and clear its next send. */
data class ClearPending(@JvmField val simId: Int) : FinalizeFollowUp

/** Switch the schedule off, then clear as ClearPending does. */
data class DisableAndClear(@JvmField val config: SimConfig) : FinalizeFollowUp

/** Per SIM and outcome: how many rows, the latest scheduled time and the latest attempt. */
data class HistorySummary(
    val simId: Int,
    val outcome: String,
    val count: Int,
    val latestScheduledForMillis: Long,
    val latestAttemptAtMillis: Long?,
)
