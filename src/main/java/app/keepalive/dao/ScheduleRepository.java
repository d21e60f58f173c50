/*
 * Reads and writes per-SIM schedule configs in sim_config and send records in send_history through
 * Room. Most suspend methods give withContext on the IO dispatcher a block object; the block calls
 * a DAO or runs SQL directly, and the Unit-typed methods swap its result for Unit. The observe
 * methods build Room flows that re-run their query when the named table changes. saveConfig is the
 * blocking update that SimConfigSaver calls, and occurrenceBaseMillis maps an instant to a
 * schedule occurrence in the device's default zone. The block classes read the simConfigDao and
 * sendHistoryDao fields directly.
 */
package app.keepalive.dao;

import app.ralrolia.keepsimalive.data.KeepaliveDatabase;
import app.ralrolia.keepsimalive.data.KeepaliveDatabase_Impl;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import schedule.ScheduleCalculator;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Methods returning Object suspend. They return CoroutineSingletons.COROUTINE_SUSPENDED while the
 * work is still running. Otherwise they return the unit value or, for some methods, the block's
 * own result.
 */
public final class ScheduleRepository implements KeepaliveRepository {
    public final KeepaliveDatabase database;
    public final SimConfigDao simConfigDao;
    /**
     * Shared with the block classes, which read it directly to reach the DAO's statements and its
     * database.
     */
    public final SendHistoryDao sendHistoryDao;

    public ScheduleRepository(KeepaliveDatabase database, SimConfigDao simConfigDao, SendHistoryDao sendHistoryDao) {
        // Only database is null-checked; the two DAOs are stored as given.
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.simConfigDao = simConfigDao;
        this.sendHistoryDao = sendHistoryDao;
    }

    /**
     * Blocking update of every editable sim_config column for the row matching entity.simId.
     * Because it only runs an update, a simId with no row changes nothing; upsertSimConfig is the
     * path that can insert.
     */
    public static final void saveConfig(ScheduleRepository repository, SimConfigEntity entity, Boolean enabledOverride) {
        // getClass() serves only to throw NullPointerException early when repository is null.
        repository.getClass();
        // A non-null enabledOverride overrides the entity's flag. For example, enabledOverride=false with enabled=true
        // writes 0, and enabledOverride=null with enabled=true writes 1.
        int enabledValue = enabledOverride != null ? (enabledOverride.booleanValue() ? 1 : 0) : (entity.enabled ? 1 : 0);
        SimConfigDao simConfigDao = repository.simConfigDao;
        RoomDatabase roomDatabase = simConfigDao.__db;
        // Throws if called inside a transaction opened through Room's suspending API, since this
        // runs blocking SQL.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateStatement = simConfigDao.__preparedStmtOfUpdateConfig;
        // The shared statement is acquired once and must go back through release, which the outer
        // finally guarantees.
        SupportSQLiteStatement stmt = updateStatement.acquire();
        // Indexes follow the statement's placeholders: 1 is the enabled flag, 2 to 14 are the
        // schedule fields in order, and simId is bound last at 15.
        stmt.bindLong(1, enabledValue);
        stmt.bindString(2, entity.recipientPhone);
        stmt.bindString(3, entity.message);
        stmt.bindLong(4, entity.hour);
        stmt.bindLong(5, entity.minute);
        stmt.bindLong(6, entity.freqType);
        stmt.bindLong(7, entity.daysInterval);
        stmt.bindLong(8, entity.monthsInterval);
        stmt.bindLong(9, entity.dayOfMonth);
        stmt.bindString(10, entity.selectedMonths);
        stmt.bindLong(11, entity.endType);
        stmt.bindLong(12, entity.maxSends);
        String endDate = entity.endDate;
        // endDate is the only nullable column written here, so a null value needs bindNull instead
        // of bindString.
        if (endDate == null) stmt.bindNull(13);
        else stmt.bindString(13, endDate);
        stmt.bindLong(14, entity.timeWindowMinutes);
        stmt.bindLong(15, entity.simId);
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the update back.
            roomDatabase.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            updateStatement.release(stmt);
        }
    }

    /**
     * The result depends on the device zone: the same millis becomes a different local wall time
     * in another default zone, and resolveOccurrence works from that local time.
     */
    public static final long occurrenceBaseMillis(ScheduleRepository repository, SimConfig simConfig, long millis) {
        ZonedDateTime atZone;
        // getClass() serves only to throw NullPointerException early when repository is null.
        repository.getClass();
        atZone = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault());
        Intrinsics.checkNotNullExpressionValue(atZone, "atZone(...)");
        return ScheduleCalculator.resolveOccurrence(simConfig, atZone).toInstant().toEpochMilli();
    }

    public final Object insertPendingRow(int simId, long scheduledForMillis, long occurrenceBaseMillis, String recipient, String message, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), RepositoryBlocksKt.insertPendingRowBlock(this, simId, scheduledForMillis, occurrenceBaseMillis, recipient, message), continuation);
        // If withContext suspended, the marker goes back so the caller suspends too; otherwise the
        // block's value is dropped and Unit is returned.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final Object deletePendingRows(int simId, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), RepositoryBlocksKt.deletePendingRowsBlock(this, simId), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final Object deleteFinishedRows(int simId, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), RepositoryBlocksKt.deleteFinishedRowsBlock(this, simId), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    /**
     * Unlike insertPendingRow, this passes the block's result through rather than turning it into the
     * unit value.
     */
    public final Object updateAttempt(long sendId, SendStatus sendStatus, Long lastAttemptAt, String failureReason, int retryCount, Long firstAttemptAt, Continuation<? super Integer> continuation) {
        // The null continuation only seeds a template; withContext creates the running instance
        // through create with its own continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), new RecordSendAttempt(this, sendId, sendStatus, lastAttemptAt, failureReason, retryCount, firstAttemptAt, null), continuation);
    }

    public final Object finalizeAttempt(long sendId, SendStatus expectedStatus, SendStatus newStatus, Long lastAttemptAt, String failureReason, int retryCount, Long firstAttemptAt, Long expectedLastAttemptAt, FinalizeFollowUp followUp, Continuation<? super Boolean> continuation) {
        // Delegates directly without withContext here, with the arguments reordered for the
        // helper.
        return FinalizeInTransactionKt.finalizeInTransaction(retryCount, sendId, followUp, this, expectedStatus, newStatus, lastAttemptAt, firstAttemptAt, expectedLastAttemptAt, failureReason, continuation);
    }

    public final Object loadOpenRow(int simId, Continuation<? super SendHistoryEntity> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), RepositoryBlocksKt.loadOpenRowBlock(this, simId), continuation);
    }

    public final Object loadAllSimConfigs(Continuation<? super List<SimConfig>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), RepositoryBlocksKt.loadAllSimConfigsBlock(this), continuation);
    }

    public final Object loadSimConfig(int simId, Continuation<? super SimConfig> continuation) {
        // Yields null when no sim_config row has this simId, because SimConfigLoader maps a
        // missing row to null.
        return BuildersKt.withContext(Dispatchers.getIO(), new SimConfigLoader(this, simId, null), continuation);
    }

    public final Flow<List<SimConfig>> observeSimConfigs() {
        SimConfigDao simConfigDao = this.simConfigDao;
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM sim_config", 0);
        String[] tables = {"sim_config"};
        SimConfigQuery simConfigQuery = new SimConfigQuery(simConfigDao, roomQuery, 1);
        KeepaliveDatabase_Impl keepaliveDatabase = simConfigDao.__db;
        // inTransaction is false, and the flow re-queries whenever Room reports a change to
        // sim_config.
        Flow flow = CoroutinesRoom.createFlow(keepaliveDatabase, false, tables, simConfigQuery);
        return SimConfigKt.toSimConfigs(flow);
    }

    public final Flow<Integer> observeSendCount(int simId) {
        SendHistoryDao sendHistoryDao = this.sendHistoryDao;
        // Counts only finished outcomes, so PENDING and SENDING rows are left out; for example
        // rows PENDING, SENT and FAILED count as 2.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM send_history WHERE simId = ? AND outcome IN ('SENT', 'FAILED', 'SKIPPED')", 1);
        roomQuery.bindLong(1, simId);
        String[] tables = {"send_history"};
        SendHistoryQuery sendHistoryQuery = new SendHistoryQuery(sendHistoryDao, roomQuery, 1);
        return CoroutinesRoom.createFlow(sendHistoryDao.__db, false, tables, sendHistoryQuery);
    }

    public final Flow<List<SendHistoryEntity>> observeHistory(int simId, int limit) {
        SendHistoryDao sendHistoryDao = this.sendHistoryDao;
        // id DESC breaks ties between rows with the same scheduledForMillis, so the newer id comes
        // first; limit fills the second placeholder.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM send_history WHERE simId = ? ORDER BY scheduledForMillis DESC, id DESC LIMIT ?", 2);
        roomQuery.bindLong(1, simId);
        roomQuery.bindLong(2, limit);
        String[] tables = {"send_history"};
        SendHistoryQuery sendHistoryQuery = new SendHistoryQuery(sendHistoryDao, roomQuery, 0);
        return CoroutinesRoom.createFlow(sendHistoryDao.__db, false, tables, sendHistoryQuery);
    }

    public final Object setNextSendAt(int simId, Long nextSendAtMillis, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new NextSendSetter(this, simId, nextSendAtMillis, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final Object saveSimConfig(SimConfig config, Continuation<? super Unit> continuation) {
        // SimConfigSaver passes a null override to saveConfig, so the config's own enabled flag is
        // written, and only an existing row is updated.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new SimConfigSaver(this, config, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final Object upsertSimConfig(SimConfig config, Continuation<? super Unit> continuation) {
        // Unlike saveSimConfig, this goes through Room's upsert adapter, so a config with no row
        // yet is inserted.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new SimConfigUpserter(this, config, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final Object deleteSimConfig(int simId, Continuation<? super Unit> continuation) {
        // Delegates the whole call, including thread switching, to the helper.
        return RepositoryBlocksKt.deleteSimConfig(this, simId, continuation);
    }

    public final Object resetSim(int simId, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new ResetSimState(this, simId, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final Object releaseSim(int simId, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new ReleaseSim(this, simId, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final Object recordSkippedSend(long sendId, Long lastAttemptAt, String failureReason, int retryCount, Long firstAttemptAt, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new SkipSendRecorder(this, sendId, lastAttemptAt, failureReason, retryCount, firstAttemptAt, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final Object catchUpSkip(SimConfig config, SendHistoryEntity persistedRow, String skipReason, List<Long> skippedOccurrences, long sendAtMillis, Continuation<? super Boolean> continuation) {
        // The Boolean result comes straight from the helper and is not replaced with Unit.
        return RepositoryBlocksKt.catchUpSkip(this, config, persistedRow, skipReason, skippedOccurrences, sendAtMillis, continuation);
    }

    public final Object latestOccurrence(int simId, Continuation<? super Long> continuation) {
        // The block's Long passes through and is null when the SIM has no SENT rows.
        return BuildersKt.withContext(Dispatchers.getIO(), new LatestOccurrenceQuery(this, simId, null), continuation);
    }

    /** Retention cleanup: deletes finished rows scheduled before the cutoff and returns how many went. */
    public final Object deleteOlderThan(long cutoffMillis, Continuation<? super Integer> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RetentionDelete(this, cutoffMillis, null), continuation);
    }

    /** Per SIM and outcome: row count, latest scheduled time and latest attempt. */
    public final Flow<List<HistorySummary>> observeHistorySummary() {
        // One row per simId and outcome pair; a group whose lastAttemptAtMillis values are all
        // NULL reports NULL for that maximum.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT simId, outcome, COUNT(*), MAX(scheduledForMillis), MAX(lastAttemptAtMillis) FROM send_history GROUP BY simId, outcome", 0);
        SendHistoryQuery sendHistoryQuery = new SendHistoryQuery(this.sendHistoryDao, roomQuery, 2);
        return CoroutinesRoom.createFlow(this.sendHistoryDao.__db, false, new String[]{"send_history"}, sendHistoryQuery);
    }
}
