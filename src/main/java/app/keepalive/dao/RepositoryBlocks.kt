package app.keepalive.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope

// The blocks ScheduleRepository runs on the IO dispatcher.

fun insertPendingRowBlock(repo: ScheduleRepository, simId: Int, scheduledForMillis: Long, occurrenceBaseMillis: Long, recipient: String, message: String): suspend CoroutineScope.() -> Unit =
    { repo.sendHistoryDao.insert(simId, scheduledForMillis, occurrenceBaseMillis, recipient, message) }

/** Drops the SIM's never-retried PENDING rows. */
fun deletePendingRowsBlock(repo: ScheduleRepository, simId: Int): suspend CoroutineScope.() -> Unit =
    { repo.sendHistoryDao.deletePending(simId) }

/** Deletes the SIM's finished rows; an open row stays. */
fun deleteFinishedRowsBlock(repo: ScheduleRepository, simId: Int): suspend CoroutineScope.() -> Unit = {
    val dao = repo.sendHistoryDao
    val stmt = dao.deleteFinishedForSimSql.acquire()
    try {
        stmt.bindLong(1, simId.toLong())
        dao.__db.runInTransaction { stmt.executeUpdateDelete() }
    } finally {
        dao.deleteFinishedForSimSql.release(stmt)
    }
}

/** The SIM's open (PENDING or SENDING) row, or null. */
fun loadOpenRowBlock(repo: ScheduleRepository, simId: Int): suspend CoroutineScope.() -> SendHistoryEntity? = {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM send_history WHERE simId = ? AND outcome IN ('PENDING', 'SENDING') ORDER BY id DESC LIMIT 1", 1)
    query.bindLong(1, simId.toLong())
    SendHistoryQuery(repo.sendHistoryDao, query, 3).call() as SendHistoryEntity?
}

@Suppress("UNCHECKED_CAST")
fun loadAllSimConfigsBlock(repo: ScheduleRepository): suspend CoroutineScope.() -> List<SimConfig> = {
    val rows = SimConfigQuery(repo.simConfigDao, RoomSQLiteQuery.acquire("SELECT * FROM sim_config", 0), 0).call() as List<SimConfigEntity>
    rows.map { it.toSimConfig() }
}

/** Forgets a SIM: all its history, then its sim_config row, in one transaction. */
@Suppress("UNCHECKED_CAST")
suspend fun deleteSimConfig(repo: ScheduleRepository, simId: Int) {
    repo.database.withTransaction {
        (ClearSimBatch(repo, simId, null) as suspend () -> Unit)()
        repo.simConfigDao.delete(simId)
    }
}

/** RecordCatchUpSkips in one transaction. */
@Suppress("UNCHECKED_CAST")
suspend fun catchUpSkip(repo: ScheduleRepository, config: SimConfig, persistedRow: SendHistoryEntity?, skipReason: String, skippedOccurrences: List<Long>, sendAtMillis: Long): Boolean =
    repo.database.withTransaction(
        RecordCatchUpSkips(persistedRow, repo, skipReason, ArrayList(skippedOccurrences), config.simId, config, config.recipient, config.message, sendAtMillis, null) as suspend () -> Boolean
    )
