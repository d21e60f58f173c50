/*
 * Coroutine body that counts one SIM's send_history rows for a single occurrence base whose
 * outcome is SENT, FAILED or SKIPPED, and returns the count as an Integer. invoke goes through
 * create, which copies the repository, SIM id and base into a new instance for the caller's
 * continuation, then runs invokeSuspend on it directly.
 */
package app.keepalive.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CountSentHistory extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    public final int simId;
    public final long occurrenceBaseMillis;

    public CountSentHistory(ScheduleRepository repository, int simId, long occurrenceBaseMillis, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
        this.occurrenceBaseMillis = occurrenceBaseMillis;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((CountSentHistory) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int simId = this.simId;
        long occurrenceBaseMillis = this.occurrenceBaseMillis;
        return new CountSentHistory(this.repository, simId, occurrenceBaseMillis, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int count;
        ResultKt.throwOnFailure(result);
        SendHistoryDao dao = this.repository.sendHistoryDao;
        // The argument count of 2 matches the two ? placeholders bound next.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM send_history WHERE simId = ? AND occurrenceBaseMillis = ? AND outcome IN ('SENT', 'FAILED', 'SKIPPED')", 2);
        // Indexes are 1-based: SIM id 3 and base 60000 give WHERE simId = 3 AND
        // occurrenceBaseMillis = 60000.
        roomQuery.bindLong(1, this.simId);
        roomQuery.bindLong(2, this.occurrenceBaseMillis);
        RoomDatabase database = dao.__db;
        database.assertNotSuspendingTransaction();
        // false means the query runs without a cancellation signal.
        Cursor cursor = DBUtil.query(database, roomQuery, false);
        try {
            // COUNT(*) returns one row; the else branch still maps an empty cursor to 0.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            } else {
                count = 0;
            }
            return new Integer(count);
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            roomQuery.release();
        }
    }
}
