package app.keepalive.dao;

import android.database.Cursor;

import app.ralrolia.keepsimalive.data.KeepaliveDatabase_Impl;

import app.keepalive.dao.SimConfigKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the configuration of one SIM by simId. The result is the domain SimConfig, or null when no
 * sim_config row matches.
 */
public final class SimConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    public final int simId;

    public SimConfigLoader(ScheduleRepository repository, int simId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SimConfigLoader) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SimConfigLoader(this.repository, this.simId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SimConfigDao simConfigDao = this.repository.simConfigDao;
        // One placeholder, bound at index 1. Placeholder indices here start at 1.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM sim_config WHERE simId = ?", 1);
        roomQuery.bindLong(1, this.simId);
        RoomDatabase roomDatabase = (KeepaliveDatabase_Impl) simConfigDao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, roomQuery, false);
        SimConfigEntity simConfigEntity;
        try {
            // Columns are found by name, so their order in sim_config does not matter, but every
            // named column must exist.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "simId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "enabled");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "recipientPhone");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "message");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "hour");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "minute");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "freqType");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "daysInterval");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "monthsInterval");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "dayOfMonth");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "selectedMonths");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "endType");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "maxSends");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "endDate");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "timeWindowMinutes");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "nextSendAtMillis");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "lastSentAtMillis");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "lastSentOccurrenceMillis");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "sendCount");
            // Only the first row is read. endDate and the three millis columns may be NULL and
            // become null. The enabled flag is stored as an integer, and any nonzero value reads
            // as true.
            simConfigEntity = query.moveToFirst() ? new SimConfigEntity(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2) != 0, query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : Long.valueOf(query.getLong(columnIndexOrThrow16)), query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17)), query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18)), query.getInt(columnIndexOrThrow19)) : null;
        } finally {
            // This runs in finally, so the cursor is closed even when a column lookup or a read
            // throws.
            query.close();
            roomQuery.release();
        }
        return simConfigEntity != null ? SimConfigKt.toSimConfig(simConfigEntity) : null;
    }
}
