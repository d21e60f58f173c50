/*
 * Coroutine body that deletes one SIM's send_history rows and then resets that SIM's config row.
 * invokeSuspend runs the DAO's shared per-SIM delete statement inside its own transaction and
 * afterwards calls resetSim. invoke copies the captured repository and SIM id into a new instance
 * bound to the caller's continuation and runs it to completion.
 */
package app.keepalive.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The arity of 1 passed to super matches Function1: the lambda takes only a completion
 * continuation and no scope.
 */
public final class ClearSimBatch extends SuspendLambda implements Function1<Object, Object> {
    public final ScheduleRepository repository;
    public final int simId;

    public ClearSimBatch(ScheduleRepository repository, int simId, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        // A fresh instance per call keeps each run on its own continuation; the value of
        // invokeSuspend is dropped and Unit is returned.
        ClearSimBatch clearSimBatch = new ClearSimBatch(this.repository, this.simId, continuation);
        Unit unit = Unit.INSTANCE;
        clearSimBatch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any database work starts.
        ResultKt.throwOnFailure(result);
        ScheduleRepository scheduleRepository = this.repository;
        SendHistoryDao sendHistoryDao = scheduleRepository.sendHistoryDao;
        RoomDatabase database = sendHistoryDao.__db;
        // Room throws here if called inside a suspending transaction, before the shared statement
        // is acquired.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = sendHistoryDao.deleteForSimSql;
        SupportSQLiteStatement stmt = sharedStatement.acquire();
        int simId = this.simId;
        // The SIM id fills the statement's only placeholder, at index 1.
        stmt.bindLong(1, simId);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                // Without this call endTransaction rolls the delete back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Returns the shared statement for reuse whether or not the delete threw.
            sharedStatement.release(stmt);
        }
        // This runs after the delete's begin/end bracket has closed. If the delete throws, the reset is
        // never reached.
        scheduleRepository.simConfigDao.resetSim(simId);
        return Unit.INSTANCE;
    }
}
