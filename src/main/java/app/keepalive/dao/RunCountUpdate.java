package app.keepalive.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the shared older-rows delete with the occurrence base bound as its only argument. Returns
 * the number of affected rows.
 */
public final class RunCountUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    public final long occurrenceBaseMillis;

    public RunCountUpdate(ScheduleRepository repository, long occurrenceBaseMillis, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.occurrenceBaseMillis = occurrenceBaseMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((RunCountUpdate) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScheduleRepository scheduleRepository = this.repository;
        long j = this.occurrenceBaseMillis;
        return new RunCountUpdate(scheduleRepository, j, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i2;
        ResultKt.throwOnFailure(obj);
        SendHistoryDao dao = this.repository.sendHistoryDao;
        RoomDatabase sqlDatabase = dao.__db;
        sqlDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = dao.deleteOlderThanSql;
        SupportSQLiteStatement acquire = sharedStatement.acquire();
        acquire.bindLong(1, this.occurrenceBaseMillis);
        try {
            sqlDatabase.beginTransaction();
            try {
                i2 = acquire.executeUpdateDelete();
                // n is reached only when the statement has returned. An exception skips it, but j
                // still runs.
                sqlDatabase.setTransactionSuccessful();
                return new Integer(i2);
            } finally {
                sqlDatabase.endTransaction();
            }
        } finally {
            // The shared statement is handed back even when executing it throws, so later callers
            // can acquire it again.
            sharedStatement.release(acquire);
        }
    }
}
