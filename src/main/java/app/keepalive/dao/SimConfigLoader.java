/*
 * Loads one SIM's configuration by simId; it is the coroutine block behind
 * ScheduleRepository.loadSimConfig. invokeSuspend queries sim_config without suspending, maps the
 * first row onto a SimConfigEntity and converts it with SimConfigKt.toSimConfig, returning null
 * when no row matches. invoke and create follow the same copy-and-run pattern as the repository's
 * other blocks.
 */
package app.keepalive.dao;

import android.database.Cursor;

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

public final class SimConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    /**
     * Bound into the WHERE placeholder; the constructor's null continuation is only a template for
     * create.
     */
    public final int simId;

    public SimConfigLoader(ScheduleRepository repository, int simId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Runs a new copy built by create, with Unit as its first resume value.
        return ((SimConfigLoader) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SimConfigLoader(this.repository, this.simId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On the first run the resume value is Unit, so this passes; a failed Result is rethrown.
        ResultKt.throwOnFailure(result);
        SimConfigDao simConfigDao = this.repository.simConfigDao;
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM sim_config WHERE simId = ?", 1);
        roomQuery.bindLong(1, this.simId);
        RoomDatabase roomDatabase = simConfigDao.__db;
        // Throws if this blocking read runs inside a transaction opened through Room's suspending
        // API.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, roomQuery, false);
        SimConfigEntity entity;
        try {
            // Indexes are looked up by name, so the mapping does not depend on the column order of
            // SELECT *; a missing column makes getColumnIndexOrThrow throw before any row is read.
            int simIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "simId");
            int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            int recipientPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientPhone");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
            int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
            int freqTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "freqType");
            int daysIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daysInterval");
            int monthsIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monthsInterval");
            int dayOfMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dayOfMonth");
            int selectedMonthsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedMonths");
            int endTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endType");
            int maxSendsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxSends");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            int timeWindowMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeWindowMinutes");
            int nextSendAtMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextSendAtMillis");
            int lastSentAtMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSentAtMillis");
            int lastSentOccurrenceMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSentOccurrenceMillis");
            int sendCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendCount");
            // Only the first row is read. enabled maps to true for any nonzero integer, so 1 gives
            // true and 0 gives false. endDate and the three Long columns become null on SQL NULL
            // instead of being read as values.
            entity = cursor.moveToFirst() ? new SimConfigEntity(cursor.getInt(simIdIndex), cursor.getInt(enabledIndex) != 0, cursor.getString(recipientPhoneIndex), cursor.getString(messageIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex), cursor.getInt(freqTypeIndex), cursor.getInt(daysIntervalIndex), cursor.getInt(monthsIntervalIndex), cursor.getInt(dayOfMonthIndex), cursor.getString(selectedMonthsIndex), cursor.getInt(endTypeIndex), cursor.getInt(maxSendsIndex), cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex), cursor.getInt(timeWindowMinutesIndex), cursor.isNull(nextSendAtMillisIndex) ? null : Long.valueOf(cursor.getLong(nextSendAtMillisIndex)), cursor.isNull(lastSentAtMillisIndex) ? null : Long.valueOf(cursor.getLong(lastSentAtMillisIndex)), cursor.isNull(lastSentOccurrenceMillisIndex) ? null : Long.valueOf(cursor.getLong(lastSentOccurrenceMillisIndex)), cursor.getInt(sendCountIndex)) : null;
        } finally {
            // Runs in finally so the cursor closes and the query returns to Room's pool even if
            // mapping throws.
            cursor.close();
            roomQuery.release();
        }
        // A missing row passes through as null rather than being converted.
        return entity != null ? SimConfigKt.toSimConfig(entity) : null;
    }
}
