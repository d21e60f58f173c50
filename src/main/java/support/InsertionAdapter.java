/*
 * Gives Room the INSERT statement for send_history and binds one SendHistoryEntity into it. Room
 * runs the SQL from createQuery, and bind fills the placeholders for each entity it inserts.
 */
package support;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.keepalive.dao.SendHistoryEntity;

/**
 * Inserts a whole send_history row; the id is generated.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<SendHistoryEntity> {
    public final int kind;

    public InsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // id is left out so SQLite generates it. The ten listed columns match placeholders 1 to 10
        // in order.
        return "INSERT INTO send_history (simId, scheduledForMillis, occurrenceBaseMillis, lastAttemptAtMillis, outcome, failureReason, recipient, message, firstAttemptAtMillis, retryCount) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SendHistoryEntity entity) {
        // Indexes start at 1, as SQLite placeholders do.
        stmt.bindLong(1, entity.simId);
        stmt.bindLong(2, entity.scheduledForMillis);
        stmt.bindLong(3, entity.occurrenceBaseMillis);
        // The three nullable fields, at indexes 4, 6 and 9, bind NULL when they are absent; they
        // are never unboxed while null.
        if (entity.lastAttemptAtMillis == null) stmt.bindNull(4);
        else stmt.bindLong(4, entity.lastAttemptAtMillis);
        stmt.bindString(5, entity.outcome);
        if (entity.failureReason == null) stmt.bindNull(6);
        else stmt.bindString(6, entity.failureReason);
        stmt.bindString(7, entity.recipient);
        stmt.bindString(8, entity.message);
        if (entity.firstAttemptAtMillis == null) stmt.bindNull(9);
        else stmt.bindLong(9, entity.firstAttemptAtMillis);
        stmt.bindLong(10, entity.retryCount);
    }
}
