package app.keepalive.dao

import androidx.room.withTransaction

// Runs the whole update inside one database transaction.
@Suppress("UNCHECKED_CAST")
internal suspend fun finalizeInTransaction(
    retryCount: Int,
    sendId: Long,
    followUp: FinalizeFollowUp?,
    repository: ScheduleRepository,
    expectedStatus: SendStatus,
    newStatus: SendStatus,
    lastAttemptAt: Long?,
    firstAttemptAt: Long?,
    expectedLastAttemptAt: Long?,
    failureReason: String?,
): Boolean {
    val db = repository.database
    // If finalizeSendOutcome throws, the transaction rolls back and the exception propagates;
    // otherwise its result is returned after commit.
    return db.withTransaction(
        FinalizeSendOutcome(
            retryCount,
            sendId,
            null, followUp,
            repository,
            expectedStatus,
            newStatus,
            lastAttemptAt,
            firstAttemptAt,
            expectedLastAttemptAt,
            failureReason,
        ) as suspend () -> Boolean
    )
}
