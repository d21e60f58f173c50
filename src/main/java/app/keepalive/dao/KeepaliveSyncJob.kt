package app.keepalive.dao

import androidx.room.withTransaction

// Runs the whole update inside one database transaction.
internal suspend fun keepaliveSyncJob(
    days: Int,
    hours: Long,
    completionListener: SyncConfig?,
    folderProducer: DatabaseHolder,
    controller: DelayPolicy,
    api: DelayPolicy,
    papi: Long?,
    retries: Long?,
    timeoutn: Long?,
    userName: String?,
): String {
    val db = folderProducer.database
    // If finalizeSendOutcome throws, the transaction rolls back and the exception propagates;
    // otherwise its string is returned after commit.
    return db.withTransaction {
        finalizeSendOutcome(
            days,
            hours,
            completionListener,
            folderProducer,
            controller,
            api,
            papi,
            retries,
            timeoutn,
            userName,
        )
    }
}
