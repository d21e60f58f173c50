package app.keepalive.dao;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tries to insert the SIM's configuration. If the insert fails with a key conflict, it updates the
 * existing row with the same entity instead.
 */
public final class SimConfigUpserter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    public final SimConfig simConfig;

    public SimConfigUpserter(ScheduleRepository repository, SimConfig simConfig, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simConfig = simConfig;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SimConfigUpserter) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SimConfigUpserter(this.repository, this.simConfig, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SimConfigDao simConfigDao = this.repository.simConfigDao;
        SimConfigEntity entity = this.simConfig.toEntity();
        RoomDatabase roomDatabase = simConfigDao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            EntityUpsertionAdapter upsertAdapter = simConfigDao.__upsertAdapterOfSimConfigEntity;
            // upsert inserts through the insertion adapter and, on SQLiteConstraintException,
            // falls back to the update adapter (its adapter fields are private, so the steps are
            // not spelled out here).
            // A constraint error with no message cannot be classified, so it is rethrown
            // rather than treated as a conflict.
            // Only a unique/primary key conflict falls back to updating the existing row
            // The statement is released in finally, even if the fallback update throws.
            upsertAdapter.upsert(entity);
            // Reached both after a successful insert and after the fallback update. A rethrown
            // exception skips it but still runs the finally below.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
