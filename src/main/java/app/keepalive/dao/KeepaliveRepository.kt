/*
 * Declares suspend operations over per-SIM schedule configs and their send_history rows: reading
 * and writing configs, adding pending rows, recording attempts and skips, finalizing an outcome
 * together with its follow-up, and pruning old rows.
 */
package app.keepalive.dao

/**
 * The suspend side of [ScheduleRepository]: the repository class implements these with its
 * continuation-taking methods, so Kotlin callers call them as suspend functions with named arguments.
 */
interface KeepaliveRepository {
    suspend fun loadSimConfig(simId: Int): SimConfig?
    suspend fun loadAllSimConfigs(): List<SimConfig>
    suspend fun saveSimConfig(config: SimConfig)
    suspend fun upsertSimConfig(config: SimConfig)
    suspend fun deleteSimConfig(simId: Int)
    suspend fun setNextSendAt(simId: Int, nextSendAtMillis: Long?)
    suspend fun resetSim(simId: Int)
    suspend fun releaseSim(simId: Int)
    /**
     * The result type is nullable, so callers must handle a SIM with no such row.
     */
    suspend fun loadOpenRow(simId: Int): SendHistoryEntity?
    suspend fun insertPendingRow(simId: Int, scheduledForMillis: Long, occurrenceBaseMillis: Long, recipient: String, message: String)
    suspend fun updateAttempt(sendId: Long, outcome: SendStatus, lastAttemptAtMillis: Long?, errorMessage: String?, retryCount: Int, firstAttemptMillis: Long?): Int
    suspend fun recordSkippedSend(sendId: Long, lastAttemptAtMillis: Long?, failureReason: String?, retryCount: Int, firstAttemptAtMillis: Long?)
    /**
     * next is one of the FinalizeFollowUp cases, such as counting a sent occurrence and planning
     * the next, or switching the schedule off. The parameters line up with the ones
     * finalizeInTransaction takes, and both return a Boolean.
     */
    suspend fun finalizeAttempt(
        sendId: Long,
        expectedOutcome: SendStatus,
        outcome: SendStatus,
        terminalAtMillis: Long?,
        errorMessage: String?,
        retryCount: Int,
        firstAttemptMillis: Long?,
        expectedLastAttemptAtMillis: Long?,
        next: FinalizeFollowUp,
    ): Boolean
    suspend fun catchUpSkip(config: SimConfig, persistedRow: SendHistoryEntity?, skipReason: String, skippedOccurrences: List<Long>, sendAtMillis: Long): Boolean
    suspend fun latestOccurrence(simId: Int): Long?
    suspend fun deletePendingRows(simId: Int)
    suspend fun deleteFinishedRows(simId: Int)
    suspend fun deleteOlderThan(cutoffMillis: Long): Int
}
