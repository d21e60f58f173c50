package app.keepalive.dao

/** What a finalize does once it has written the attempt's outcome (see FinalizeSendOutcome). */
sealed interface SyncConfig

/** A sent occurrence: count it, then plan the next one, or end the schedule when nextOccurrenceBase is null. */
data class SentRecord(
    @JvmField val simId: Int,
    @JvmField val completedBaseMillis: Long,
    @JvmField val sentCount: Int,
    @JvmField val nextOccurrenceBase: Long?,
    @JvmField val followingOccurrenceMillis: Long?,
    @JvmField val address: String,
    @JvmField val body: String,
) : SyncConfig

/** A failed or skipped occurrence: move on to the next planned send. */
data class PendingSendRecord(
    @JvmField val simId: Int,
    @JvmField val previousScheduledAtMillis: Long,
    @JvmField val nextScheduledAtMillis: Long,
    @JvmField val recipient: String,
    @JvmField val message: String,
) : SyncConfig

/** The schedule has ended: release the SIM. */
data class SendMarker(@JvmField val simId: Int) : SyncConfig

/** Drop the SIM's pending rows and clear its next send. */
data class ClearPending(@JvmField val simId: Int) : SyncConfig

/** Switch the schedule off, then clear as ClearPending does. */
data class SmsFailureInfo(@JvmField val config: SimConfig) : SyncConfig

/** Per SIM and outcome: how many rows, the latest scheduled time and the latest attempt. */
data class HistorySummary(
    val simId: Int,
    val outcome: String,
    val count: Int,
    val latestScheduledForMillis: Long,
    val latestAttemptAtMillis: Long?,
)
