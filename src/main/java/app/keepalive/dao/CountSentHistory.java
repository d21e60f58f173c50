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

/**
 * Counts the history rows for one SIM and one occurrence base whose outcome is already settled as
 * sent, failed or skipped. The count is returned as an Integer.
 */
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
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((CountSentHistory) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i2 = this.simId;
        long j = this.occurrenceBaseMillis;
        return new CountSentHistory(this.repository, i2, j, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i2;
        ResultKt.throwOnFailure(obj);
        SendHistoryDao dao = this.repository.sendHistoryDao;
        // Binding order matters: the SIM id goes to placeholder 1 and the occurrence base to
        // placeholder 2.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM send_history WHERE simId = ? AND occurrenceBaseMillis = ? AND outcome IN ('SENT', 'FAILED', 'SKIPPED')", 2);
        acquire.bindLong(1, this.simId);
        acquire.bindLong(2, this.occurrenceBaseMillis);
        RoomDatabase sqlDatabase = dao.__db;
        sqlDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(sqlDatabase, acquire, false);
        try {
            if (query.moveToFirst()) {
                i2 = query.getInt(0);
            } else {
                i2 = 0;
            }
            return new Integer(i2);
        } finally {
            // The cursor is closed before the query object is released, even when reading it
            // throws.
            query.close();
            acquire.release();
        }
    }
}
