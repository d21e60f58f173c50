package app.keepalive.dao

import androidx.room.withTransaction

// Runs the whole update inside one database transaction.
@Suppress("UNCHECKED_CAST")
internal suspend fun keepaliveSyncJob(
    days: Int,
    hours: Long,
    completionListener: SyncConfig?,
    folderProducer: ScheduleRepository,
    controller: SendStatus,
    api: SendStatus,
    papi: Long?,
    retries: Long?,
    timeoutn: Long?,
    userName: String?,
): Boolean {
    val db = folderProducer.database
    // If finalizeSendOutcome throws, the transaction rolls back and the exception propagates;
    // otherwise its string is returned after commit.
    return db.withTransaction(
        FinalizeSendOutcome(
            days,
            hours,
            null, completionListener,
            folderProducer,
            controller,
            api,
            papi,
            retries,
            timeoutn,
            userName,
        ) as suspend () -> Boolean
    )
}
