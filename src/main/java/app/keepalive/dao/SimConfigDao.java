/*
 * Writes sim_config rows. Each setter acquires one of the six SimConfigStatement instances, told
 * apart by kind, binds the SIM id and any value, and passes it to execute, which runs it in a
 * transaction and then releases it. bindEntity fills all nineteen columns for the upsert adapter's
 * insert and update queries. No method returns the number of changed rows, so a simId with no row
 * leaves the table unchanged and raises no error.
 */
package app.keepalive.dao;

import app.ralrolia.keepsimalive.data.KeepaliveDatabase_Impl;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Write side of sim_config. Like SendHistoryDao, each method binds a shared statement and runs it
 * in its own transaction.
 */
public final class SimConfigDao {
    public final KeepaliveDatabase_Impl __db;
    /**
     * Kind 0 rewrites only the editable columns, and kind 1 records a completed send.
     */
    public final SimConfigStatement __preparedStmtOfUpdateConfig;
    public final SimConfigStatement __preparedStmtOfCompleteSend;
    public final SimConfigStatement updateNextSendSql;
    /**
     * Kind 3 switches the SIM off and clears its next send. Kind 4 clears the next and last send
     * and zeroes sendCount. Kind 5 falls to the DELETE default.
     */
    public final SimConfigStatement releaseSimSql;
    public final SimConfigStatement resetSimSql;
    public final SimConfigStatement deleteSql;
    /**
     * Room's upsert adapter tries the INSERT first and runs the UPDATE instead when the insert
     * hits a unique-constraint conflict on an existing simId.
     */
    public final EntityUpsertionAdapter<SimConfigEntity> __upsertAdapterOfSimConfigEntity;

    public SimConfigDao(KeepaliveDatabase_Impl database) {
        this.__db = database;
        this.__preparedStmtOfUpdateConfig = new SimConfigStatement(database, 0);
        this.__preparedStmtOfCompleteSend = new SimConfigStatement(database, 1);
        this.updateNextSendSql = new SimConfigStatement(database, 2);
        this.releaseSimSql = new SimConfigStatement(database, 3);
        this.resetSimSql = new SimConfigStatement(database, 4);
        this.deleteSql = new SimConfigStatement(database, 5);
        // The insert lists all nineteen columns, so a new row takes every value from the entity,
        // counters and send times included.
        this.__upsertAdapterOfSimConfigEntity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<SimConfigEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT INTO sim_config (simId, enabled, recipientPhone, message, hour, minute, freqType, daysInterval, monthsInterval, dayOfMonth, selectedMonths, endType, maxSends, endDate, timeWindowMinutes, nextSendAtMillis, lastSentAtMillis, lastSentOccurrenceMillis, sendCount) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SimConfigEntity entity) {
                bindEntity(stmt, entity);
            }
        }, new EntityDeletionOrUpdateAdapter<SimConfigEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE sim_config SET simId = ?, enabled = ?, recipientPhone = ?, message = ?, hour = ?, minute = ?, freqType = ?, daysInterval = ?, monthsInterval = ?, dayOfMonth = ?, selectedMonths = ?, endType = ?, maxSends = ?, endDate = ?, timeWindowMinutes = ?, nextSendAtMillis = ?, lastSentAtMillis = ?, lastSentOccurrenceMillis = ?, sendCount = ? WHERE simId = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SimConfigEntity entity) {
                // Placeholder 20 is the WHERE key. The SET list also writes simId to the same
                // value, so the row keeps its key.
                bindEntity(stmt, entity);
                stmt.bindLong(20, entity.simId);
            }
        });
    }

    /** Binds the nineteen columns in table order, at placeholders 1 to 19. */
    static void bindEntity(SupportSQLiteStatement stmt, SimConfigEntity entity) {
        stmt.bindLong(1, entity.simId);
        // Booleans are stored as 1 or 0.
        stmt.bindLong(2, entity.enabled ? 1 : 0);
        stmt.bindString(3, entity.recipientPhone);
        stmt.bindString(4, entity.message);
        stmt.bindLong(5, entity.hour);
        stmt.bindLong(6, entity.minute);
        stmt.bindLong(7, entity.freqType);
        stmt.bindLong(8, entity.daysInterval);
        stmt.bindLong(9, entity.monthsInterval);
        stmt.bindLong(10, entity.dayOfMonth);
        // This is the comma-joined text that SimConfig.toEntity builds.
        stmt.bindString(11, entity.selectedMonths);
        stmt.bindLong(12, entity.endType);
        stmt.bindLong(13, entity.maxSends);
        // endDate is the only nullable text column, and null is bound as SQL NULL.
        if (entity.endDate == null) stmt.bindNull(14);
        else stmt.bindString(14, entity.endDate);
        stmt.bindLong(15, entity.timeWindowMinutes);
        // A missing time becomes NULL here, not zero.
        bindNullable(stmt, 16, entity.nextSendAtMillis);
        bindNullable(stmt, 17, entity.lastSentAtMillis);
        bindNullable(stmt, 18, entity.lastSentOccurrenceMillis);
        stmt.bindLong(19, entity.sendCount);
    }

    /**
     * Binds NULL for a null value and the unboxed long otherwise.
     */
    static void bindNullable(SupportSQLiteStatement stmt, int index, Long value) {
        if (value == null) stmt.bindNull(index);
        else stmt.bindLong(index, value);
    }

    /** Sets the next planned send; null clears it. */
    public final void setNextSendAt(int simId, Long nextSendAtMillis) {
        // The binding order follows the kind 2 query: the new time first, then simId.
        SupportSQLiteStatement stmt = this.updateNextSendSql.acquire();
        bindNullable(stmt, 1, nextSendAtMillis);
        stmt.bindLong(2, simId);
        execute(this.updateNextSendSql, stmt);
    }

    /** Ends the schedule: switched off with no next send. */
    public final void releaseSim(int simId) {
        // releaseSim and resetSim bind only the simId, because their queries hold their values
        // fixed.
        SupportSQLiteStatement stmt = this.releaseSimSql.acquire();
        stmt.bindLong(1, simId);
        execute(this.releaseSimSql, stmt);
    }

    /** Starts the schedule afresh: no next or last send, no sends counted. */
    public final void resetSim(int simId) {
        SupportSQLiteStatement stmt = this.resetSimSql.acquire();
        stmt.bindLong(1, simId);
        execute(this.resetSimSql, stmt);
    }

    public final void delete(int simId) {
        SupportSQLiteStatement stmt = this.deleteSql.acquire();
        stmt.bindLong(1, simId);
        execute(this.deleteSql, stmt);
    }

    /**
     * Asserts that the caller is not inside a suspending Room transaction, then runs the statement
     * in a blocking transaction. setTransactionSuccessful is reached only if the statement
     * returns, and the outer finally releases the shared statement however the call ends.
     */
    private void execute(SimConfigStatement statement, SupportSQLiteStatement stmt) {
        RoomDatabase database = this.__db;
        database.assertNotSuspendingTransaction();
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }
}
