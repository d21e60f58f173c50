package app.keepalive.dao;

import app.ralrolia.keepsimalive.data.KeepaliveDatabase_Impl;

import persistence.SqlDatabase;
import sqlite.SqliteStatement;
import support.ContextPermissions;
import support.InsertionAdapter;
import support.QueryAdapter;

/**
 * Write side of send_history. Each method acquires a shared compiled statement, binds it, and runs
 * it in its own transaction. The statement is released in an outer finally, so a failing execute
 * still returns it.
 */
public final class SendHistoryDao {
    public final QueryAdapter __insertAdapterOfSendHistoryEntity;
    public final KeepaliveDatabase_Impl __db;
    public final SharedStatement deleteStalePendingSql;
    public final SharedStatement insertPendingSql;
    public final QueryAdapter updateAttemptStartedSql;
    public final SharedStatement deleteOlderThanSql;
    public final SharedStatement insertSkippedSql;
    public final QueryAdapter updateOutcomeSql;
    public final SharedStatement deletePendingSql;
    public final QueryAdapter updateFinishedSql;
    public final SharedStatement deleteForSimSql;
    public final SharedStatement deleteFinishedForSimSql;

    public SendHistoryDao(KeepaliveDatabase_Impl database) {
        this.__db = database;
        // this adapter instance is not kept
        new InsertionAdapter(database, 8);
        this.__insertAdapterOfSendHistoryEntity = new QueryAdapter(database, 29);
        this.deleteOlderThanSql = new SharedStatement(database, 0);
        this.deleteFinishedForSimSql = new SharedStatement(database, 1);
        this.deleteForSimSql = new SharedStatement(database, 2);
        this.deletePendingSql = new SharedStatement(database, 3);
        this.deleteStalePendingSql = new SharedStatement(database, 4);
        this.insertPendingSql = new SharedStatement(database, 5);
        this.insertSkippedSql = new SharedStatement(database, 6);
        this.updateAttemptStartedSql = new QueryAdapter(database, 26);
        this.updateOutcomeSql = new QueryAdapter(database, 27);
        this.updateFinishedSql = new QueryAdapter(database, 28);
    }

    /**
     * The whole ContextPermissions.insert call runs in one transaction, which is marked successful
     * only if the call returns normally.
     */
    public final void insert(int simId, long scheduledForMillis, long occurrenceBaseMillis, String recipient, String message) {
        KeepaliveDatabase_Impl database = this.__db;
        database.beginTransaction();
        try {
            ContextPermissions.insert(this, simId, scheduledForMillis, occurrenceBaseMillis, recipient, message);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deletePending(int simId) {
        SqlDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        SharedStatement statement = this.deletePendingSql;
        SqliteStatement stmt = statement.acquire();
        // Bind calls take the value first and the 1-based placeholder index second.
        stmt.bindLong(simId, 1);
        try {
            database.beginTransaction();
            try {
                // Deletes only this sim's PENDING rows whose retryCount is 0.
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }

    /**
     * Updates one row by id through updateOutcomeSql. Placeholders 1 to 5 hold outcome,
     * lastAttemptAtMillis, failureReason, retryCount and firstAttemptAtMillis, and placeholder 6
     * holds the id. Returns the changed-row count from executeUpdateDelete.
     */
    public final int updateFinished(long id, String outcome, Long lastAttemptAtMillis, String failureReason, int retryCount, Long firstAttemptAtMillis) {
        SqlDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        QueryAdapter statement = this.updateOutcomeSql;
        SqliteStatement stmt = statement.acquire();
        stmt.bindString(outcome, 1);
        // Each nullable argument binds SQL NULL explicitly, so every placeholder has a value
        // before execution.
        if (lastAttemptAtMillis == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(lastAttemptAtMillis.longValue(), 2);
        }
        if (failureReason == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(failureReason, 3);
        }
        stmt.bindLong(retryCount, 4);
        if (firstAttemptAtMillis == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(firstAttemptAtMillis.longValue(), 5);
        }
        stmt.bindLong(id, 6);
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
     * Uses the same six placeholders as updateFinished, but runs through updateFinishedSql and
     * adds cap at placeholders 7 and 8. A null cap binds NULL to both. Returns the changed-row
     * count.
     */
    public final int capAfterAttempt(long id, String outcome, Long lastAttemptAtMillis, String failureReason, int retryCount, Long firstAttemptAtMillis, Long cap) {
        SqlDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        QueryAdapter statement = this.updateFinishedSql;
        SqliteStatement stmt = statement.acquire();
        stmt.bindString(outcome, 1);
        if (lastAttemptAtMillis == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(lastAttemptAtMillis.longValue(), 2);
        }
        if (failureReason == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(failureReason, 3);
        }
        stmt.bindLong(retryCount, 4);
        if (firstAttemptAtMillis == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(firstAttemptAtMillis.longValue(), 5);
        }
        stmt.bindLong(id, 6);
        // the same value is bound to two placeholders
        if (cap == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(cap.longValue(), 7);
        }
        if (cap == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(cap.longValue(), 8);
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
     * Binds the nine placeholders of the SKIPPED insert (SharedStatement kind 6): simId three
     * times and occurrenceBaseMillis twice. No row is inserted when the occurrence already has a
     * finished row or the config is not enabled. The executeInsert result is discarded.
     */
    public final void tryInsertPending(int simId, long scheduledForMillis, long occurrenceBaseMillis, String failureReason, String recipient, String message) {
        SqlDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        SharedStatement statement = this.insertSkippedSql;
        SqliteStatement stmt = statement.acquire();
        long simIdValue = simId;
        stmt.bindLong(simIdValue, 1);
        stmt.bindLong(scheduledForMillis, 2);
        stmt.bindLong(occurrenceBaseMillis, 3);
        stmt.bindString(failureReason, 4);
        stmt.bindString(recipient, 5);
        stmt.bindString(message, 6);
        stmt.bindLong(simIdValue, 7);
        stmt.bindLong(occurrenceBaseMillis, 8);
        stmt.bindLong(simIdValue, 9);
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
