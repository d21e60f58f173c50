package support;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.keepalive.dao.SendHistoryDao;

/**
 * The body of SendHistoryDao.insert, run inside its transaction.
 */
public final class PendingSendInsert {
    /**
     * Plans the next send: drops the SIM's stale never-retried PENDING rows, then inserts the
     * PENDING row unless the SIM has an open row, the occurrence is settled or the SIM is disabled.
     */
    public static void insert(SendHistoryDao dao, int simId, long scheduledForMillis, long occurrenceBaseMillis, String recipient, String message) {
        SupportSQLiteStatement stale = dao.deleteStalePendingSql.acquire();
        try {
            stale.bindLong(1, simId);
            stale.bindLong(2, scheduledForMillis);
            stale.executeUpdateDelete();
        } finally {
            dao.deleteStalePendingSql.release(stale);
        }
        // Nine placeholders: simId, scheduledFor, occurrenceBase, recipient, message, simId, simId,
        // occurrenceBase, simId.
        SupportSQLiteStatement insert = dao.insertPendingSql.acquire();
        try {
            insert.bindLong(1, simId);
            insert.bindLong(2, scheduledForMillis);
            insert.bindLong(3, occurrenceBaseMillis);
            insert.bindString(4, recipient);
            insert.bindString(5, message);
            insert.bindLong(6, simId);
            insert.bindLong(7, simId);
            insert.bindLong(8, occurrenceBaseMillis);
            insert.bindLong(9, simId);
            insert.executeInsert();
        } finally {
            dao.insertPendingSql.release(insert);
        }
    }
}
