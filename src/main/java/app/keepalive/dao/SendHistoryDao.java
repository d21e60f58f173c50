/*
 * Runs the send-history writes against the database through prepared statements: one
 * SharedStatement per SQL kind, plus QueryAdapter instances. Each write method acquires its
 * statement, binds arguments by placeholder position, runs it in its own transaction and releases
 * the statement in an outer finally, so the statement goes back for reuse even when execution
 * throws. insert instead runs PendingSendInsert.insert, passing this DAO, inside one transaction.
 * The two update methods return changed-row counts, and the other writes return nothing.
 */
package app.keepalive.dao;

import app.ralrolia.keepsimalive.data.KeepaliveDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import support.PendingSendInsert;
import support.InsertionAdapter;
import support.QueryAdapter;

public final class SendHistoryDao {
    public final QueryAdapter __insertAdapterOfSendHistoryEntity;
    public final KeepaliveDatabase_Impl __db;
    public final SharedStatement deleteStalePendingSql;
    public final SharedStatement insertPendingSql;
    public final QueryAdapter updateSendingSql;
    public final SharedStatement deleteOlderThanSql;
    public final SharedStatement insertSkippedSql;
    public final QueryAdapter updatePendingSql;
    public final SharedStatement deletePendingSql;
    public final QueryAdapter updateOpenSql;
    public final SharedStatement deleteForSimSql;
    public final SharedStatement deleteFinishedForSimSql;

    public SendHistoryDao(KeepaliveDatabase_Impl database) {
        this.__db = database;
        // this adapter instance is not kept
        new InsertionAdapter(database, 8);
        this.__insertAdapterOfSendHistoryEntity = new QueryAdapter(database, 29);
        // Each SharedStatement kind number picks its SQL in SharedStatement.createQuery, so a
        // field and its kind must stay paired. Kind 0 deletes finished rows before a cutoff, 1 and
        // 2 delete one SIM's finished rows or all its rows, 3 and 4 delete untried PENDING rows,
        // and 5 and 6 insert PENDING and SKIPPED rows.
        this.deleteOlderThanSql = new SharedStatement(database, 0);
        this.deleteFinishedForSimSql = new SharedStatement(database, 1);
        this.deleteForSimSql = new SharedStatement(database, 2);
        this.deletePendingSql = new SharedStatement(database, 3);
        this.deleteStalePendingSql = new SharedStatement(database, 4);
        this.insertPendingSql = new SharedStatement(database, 5);
        this.insertSkippedSql = new SharedStatement(database, 6);
        this.updateSendingSql = new QueryAdapter(database, 26);
        this.updatePendingSql = new QueryAdapter(database, 27);
        this.updateOpenSql = new QueryAdapter(database, 28);
    }

    /**
     * The whole PendingSendInsert.insert call runs in one transaction, which is marked successful
     * only if the call returns normally.
     */
    public final void insert(int simId, long scheduledForMillis, long occurrenceBaseMillis, String recipient, String message) {
        KeepaliveDatabase_Impl database = this.__db;
        database.beginTransaction();
        try {
            PendingSendInsert.insert(this, simId, scheduledForMillis, occurrenceBaseMillis, recipient, message);
            database.setTransactionSuccessful();
        } finally {
            // Without the success mark, endTransaction rolls back, so a throw from
            // PendingSendInsert.insert leaves none of its writes behind.
            database.endTransaction();
        }
    }

    public final void deletePending(int simId) {
        RoomDatabase database = this.__db;
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it throws if it is.
        database.assertNotSuspendingTransaction();
        SharedStatement statement = this.deletePendingSql;
        // acquire hands out the shared compiled statement, or a fresh one if that one is already
        // in use; arguments are bound before the transaction begins.
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, simId);
        try {
            database.beginTransaction();
            try {
                // Deletes every PENDING row with retryCount 0 for this SIM; retried PENDING rows
                // and rows in other states are kept.
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Runs even when the transaction throws, so the statement is always handed back.
            statement.release(stmt);
        }
    }

    /**
     * Updates one row by id through updatePendingSql. Placeholders 1 to 5 hold outcome,
     * lastAttemptAtMillis, failureReason, retryCount and firstAttemptAtMillis, and placeholder 6
     * holds the id. Returns the changed-row count from executeUpdateDelete.
     */
    public final int updateIfPending(long id, String outcome, Long lastAttemptAtMillis, String failureReason, int retryCount, Long firstAttemptAtMillis) {
        RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        QueryAdapter statement = this.updatePendingSql;
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindString(1, outcome);
        // Nullable values take bindNull because a null Long cannot be unboxed for bindLong;
        // outcome and retryCount have no null branch.
        if (lastAttemptAtMillis == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, lastAttemptAtMillis.longValue());
        }
        if (failureReason == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, failureReason);
        }
        stmt.bindLong(4, retryCount);
        if (firstAttemptAtMillis == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, firstAttemptAtMillis.longValue());
        }
        stmt.bindLong(6, id);
        try {
            database.beginTransaction();
            try {
                // 0 means the statement changed no row.
                int count = stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return count;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }

    /**
     * Uses the same six placeholders as updateIfPending, but runs through updateOpenSql and
     * adds expectedLastAttempt at placeholders 7 and 8. A null expectedLastAttempt binds NULL to both. Returns the changed-row
     * count.
     */
    public final int updateIfOpen(long id, String outcome, Long lastAttemptAtMillis, String failureReason, int retryCount, Long firstAttemptAtMillis, Long expectedLastAttempt) {
        RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        QueryAdapter statement = this.updateOpenSql;
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindString(1, outcome);
        if (lastAttemptAtMillis == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, lastAttemptAtMillis.longValue());
        }
        if (failureReason == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, failureReason);
        }
        stmt.bindLong(4, retryCount);
        if (firstAttemptAtMillis == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, firstAttemptAtMillis.longValue());
        }
        stmt.bindLong(6, id);
        // the same value is bound to two placeholders
        if (expectedLastAttempt == null) {
            stmt.bindNull(7);
        } else {
            // Positional placeholders are bound one at a time, so the value is written twice; with
            // expectedLastAttempt 1000, placeholders 7 and 8 both receive 1000.
            stmt.bindLong(7, expectedLastAttempt.longValue());
        }
        if (expectedLastAttempt == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, expectedLastAttempt.longValue());
        }
        try {
            database.beginTransaction();
            try {
                int count = stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return count;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }

    /**
     * Inserts a SKIPPED row through the kind 6 statement, whose INSERT ... SELECT adds nothing
     * when the occurrence already has a SENT, FAILED or SKIPPED row, or when the SIM is not
     * enabled. Such a no-op is silent because the executeInsert result is dropped. Unlike
     * insertPendingSql, an existing PENDING or SENDING row does not block it.
     */
    public final void tryInsertSkipped(int simId, long scheduledForMillis, long occurrenceBaseMillis, String failureReason, String recipient, String message) {
        RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        SharedStatement statement = this.insertSkippedSql;
        SupportSQLiteStatement stmt = statement.acquire();
        // simId is widened once because it fills three placeholders: 1 for the new row, 7 for the
        // finished-occurrence check and 9 for the sim_config check. For example, with simId 2 and
        // occurrenceBaseMillis 5000, placeholders 1, 7 and 9 get 2, and placeholders 3 and 8 get
        // 5000.
        long simIdValue = simId;
        stmt.bindLong(1, simIdValue);
        stmt.bindLong(2, scheduledForMillis);
        stmt.bindLong(3, occurrenceBaseMillis);
        stmt.bindString(4, failureReason);
        stmt.bindString(5, recipient);
        stmt.bindString(6, message);
        stmt.bindLong(7, simIdValue);
        stmt.bindLong(8, occurrenceBaseMillis);
        stmt.bindLong(9, simIdValue);
        try {
            database.beginTransaction();
            try {
                stmt.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }
}
