/*
 * Looks up the latest occurrenceBaseMillis among SENT rows in send_history for one SIM. It is the
 * coroutine block that ScheduleRepository.latestOccurrence hands to withContext on the IO
 * dispatcher. invoke builds a fresh copy through create and runs invokeSuspend straight away,
 * which queries without suspending and returns a boxed Long or null.
 */
package app.keepalive.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LatestOccurrenceQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    /**
     * Bound into the query's only placeholder, so only rows for this SIM are considered.
     */
    public final int simId;

    public LatestOccurrenceQuery(ScheduleRepository repository, int simId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call copies the captured repository and simId into a new instance tied to the given
        // completion, then runs it with Unit as the resume value.
        return ((LatestOccurrenceQuery) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LatestOccurrenceQuery(this.repository, this.simId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On the first run the resume value is Unit, so this passes; a failed Result would be
        // rethrown here instead of reaching the query.
        ResultKt.throwOnFailure(result);
        SendHistoryDao sendHistoryDao = this.repository.sendHistoryDao;
        // MAX over zero matching rows still yields one row, holding SQL NULL, which the read below
        // turns into null.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT MAX(occurrenceBaseMillis) FROM send_history WHERE simId = ? AND outcome = 'SENT'", 1);
        roomQuery.bindLong(1, this.simId);
        RoomDatabase roomDatabase = sendHistoryDao.__db;
        // Room throws here if this blocking read runs inside a transaction opened through its
        // suspending API on this thread.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, roomQuery, false);
        try {
            // Example: simId 3 with only PENDING or FAILED rows gives a NULL maximum, so the
            // result is null rather than 0L.
            return query.moveToFirst() && !query.isNull(0) ? Long.valueOf(query.getLong(0)) : null;
        } finally {
            // Both steps sit in finally, so the cursor is closed and the query is returned to
            // Room's pool even if reading throws.
            query.close();
            roomQuery.release();
        }
    }
}
