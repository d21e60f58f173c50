/*
 * Marks one send_history row, chosen by sendId, as SKIPPED; it is the block behind
 * ScheduleRepository.recordSkippedSend. invokeSuspend binds the outcome text and attempt fields
 * into the DAO's shared updateSendingSql statement and runs it in a transaction without
 * suspending. invoke and create copy the captured fields into a fresh instance for each run.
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

public final class SkipSendRecorder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long lastAttemptAt;
    public final String failureReason;
    public final int retryCount;
    public final Long firstAttemptAt;
    public final ScheduleRepository repository;
    public final long sendId;

    public SkipSendRecorder(ScheduleRepository repository, long sendId, Long lastAttemptAt, String failureReason, int retryCount, Long firstAttemptAt, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.sendId = sendId;
        this.lastAttemptAt = lastAttemptAt;
        this.failureReason = failureReason;
        this.retryCount = retryCount;
        this.firstAttemptAt = firstAttemptAt;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Runs a new copy built by create, with Unit as its first resume value.
        return ((SkipSendRecorder) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies every captured field so the new instance is bound to the continuation that
        // withContext supplies.
        ScheduleRepository repository = this.repository;
        long sendId = this.sendId;
        Long lastAttemptAt = this.lastAttemptAt;
        String failureReason = this.failureReason;
        int retryCount = this.retryCount;
        Long firstAttemptAt = this.firstAttemptAt;
        SkipSendRecorder skipSendRecorder = new SkipSendRecorder(repository, sendId, lastAttemptAt, failureReason, retryCount, firstAttemptAt, continuation);
        return skipSendRecorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SendHistoryDao sendHistoryDao = this.repository.sendHistoryDao;
        RoomDatabase roomDatabase = sendHistoryDao.__db;
        // Throws if this blocking write runs inside a transaction opened through Room's suspending
        // API.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = sendHistoryDao.updateSendingSql;
        SupportSQLiteStatement stmt = statement.acquire();
        // Binding order is 1 outcome, 2 lastAttemptAt, 3 failureReason, 4 retryCount, 5
        // firstAttemptAt, 6 sendId; the outcome is the literal matching SendStatus.SKIPPED's name.
        stmt.bindString(1, "SKIPPED");
        Long lastAttemptAt = this.lastAttemptAt;
        // bindLong takes a primitive, so passing a null Long would throw NullPointerException on
        // unboxing; nulls are written as SQL NULL instead.
        if (lastAttemptAt == null) stmt.bindNull(2);
        else stmt.bindLong(2, lastAttemptAt);
        String failureReason = this.failureReason;
        if (failureReason == null) stmt.bindNull(3);
        else stmt.bindString(3, failureReason);
        stmt.bindLong(4, this.retryCount);
        Long firstAttemptAt = this.firstAttemptAt;
        if (firstAttemptAt == null) stmt.bindNull(5);
        else stmt.bindLong(5, firstAttemptAt);
        stmt.bindLong(6, this.sendId);
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the change back.
            roomDatabase.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Returns the shared statement so the DAO can reuse it; this runs even when the
            // transaction fails.
            statement.release(stmt);
        }
        // The affected row count is dropped, so the caller gets Unit whether or not any row
        // matched sendId.
        return Unit.INSTANCE;
    }
}
