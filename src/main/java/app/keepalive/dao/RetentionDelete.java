/*
 * Wraps the send-history DAO's shared delete as a two-argument coroutine body. invoke builds a
 * fresh copy through create, tied to the caller's continuation, and runs invokeSuspend on that
 * copy. invokeSuspend borrows the DAO's shared statement and binds cutoffMillis to it. It then
 * runs the delete in a blocking Room transaction on the calling thread and gives the statement
 * back afterwards.
 */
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
 * Runs the shared older-rows delete with the cutoff time bound as its only argument. Returns
 * the number of affected rows.
 */
public final class RetentionDelete extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    public final long cutoffMillis;

    public RetentionDelete(ScheduleRepository repository, long cutoffMillis, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.cutoffMillis = cutoffMillis;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create copies only the repository and the cutoff, so each invocation gets its own
        // instance bound to its own completion; the scope argument is not kept.
        return ((RetentionDelete) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScheduleRepository repository = this.repository;
        long cutoffMillis = this.cutoffMillis;
        return new RetentionDelete(repository, cutoffMillis, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int deleted;
        ResultKt.throwOnFailure(result);
        SendHistoryDao dao = this.repository.sendHistoryDao;
        RoomDatabase database = dao.__db;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = dao.deleteOlderThanSql;
        SupportSQLiteStatement stmt = sharedStatement.acquire();
        stmt.bindLong(1, this.cutoffMillis);
        try {
            database.beginTransaction();
            try {
                deleted = stmt.executeUpdateDelete();
                // setTransactionSuccessful is reached only when the statement has returned. An exception skips it, but endTransaction
                // still runs.
                database.setTransactionSuccessful();
                return new Integer(deleted);
            } finally {
                database.endTransaction();
            }
        } finally {
            // Release hands the statement back to the shared pool for the next caller; it runs
            // even when beginTransaction or the delete throws.
            sharedStatement.release(stmt);
        }
    }
}
