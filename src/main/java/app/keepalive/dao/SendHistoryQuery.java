package app.keepalive.dao;

import android.database.Cursor;

import database.DbUtil;
import persistence.SqlQuery;
import support.ContextPermissions;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable behind the send_history reads. The kind selects the result: 0 is a list of
 * SendHistoryEntity, 1 is an Integer count, 2 is a list of HistorySummary, and any other kind is a
 * single entity or null.
 */
public final class SendHistoryQuery implements Callable {
    public final int kind;
    public final SendHistoryDao dao;
    public final SqlQuery statement;

    public SendHistoryQuery(SendHistoryDao dao, SqlQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 keep the statement across calls and release it in finalize. Only
                // the default branch releases it after running.
                Cursor cursor = DbUtil.query(this.dao.__db, this.statement, false);
                try {
                    int idIndex = ContextPermissions.getColumnIndexOrThrow(cursor, "id");
                    int simIdIndex = ContextPermissions.getColumnIndexOrThrow(cursor, "simId");
                    int scheduledForMillisIndex = ContextPermissions.getColumnIndexOrThrow(cursor, "scheduledForMillis");
                    int occurrenceBaseMillisIndex = ContextPermissions.getColumnIndexOrThrow(cursor, "occurrenceBaseMillis");
                    int lastAttemptAtMillisIndex = ContextPermissions.getColumnIndexOrThrow(cursor, "lastAttemptAtMillis");
                    int outcomeIndex = ContextPermissions.getColumnIndexOrThrow(cursor, "outcome");
                    int failureReasonIndex = ContextPermissions.getColumnIndexOrThrow(cursor, "failureReason");
                    int recipientIndex = ContextPermissions.getColumnIndexOrThrow(cursor, "recipient");
                    int messageIndex = ContextPermissions.getColumnIndexOrThrow(cursor, "message");
                    int firstAttemptAtMillisIndex = ContextPermissions.getColumnIndexOrThrow(cursor, "firstAttemptAtMillis");
                    int retryCountIndex = ContextPermissions.getColumnIndexOrThrow(cursor, "retryCount");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (true) {
                        ArrayList current = list;
                        if (!cursor.moveToNext()) {
                            return current;
                        }
                        // The timestamp columns are guarded with isNull so an unset
                        // lastAttemptAtMillis or firstAttemptAtMillis stays null instead of
                        // reading as 0.
                        current.add(new SendHistoryEntity(cursor.getLong(idIndex), cursor.getInt(simIdIndex), cursor.getLong(scheduledForMillisIndex), cursor.getLong(occurrenceBaseMillisIndex), cursor.isNull(lastAttemptAtMillisIndex) ? null : java.lang.Long.valueOf(cursor.getLong(lastAttemptAtMillisIndex)), cursor.getString(outcomeIndex), cursor.isNull(failureReasonIndex) ? null : cursor.getString(failureReasonIndex), cursor.getString(recipientIndex), cursor.getString(messageIndex), cursor.isNull(firstAttemptAtMillisIndex) ? null : java.lang.Long.valueOf(cursor.getLong(firstAttemptAtMillisIndex)), cursor.getInt(retryCountIndex)));
                        list = current;
                    }
                } finally {
                    cursor.close();
                }
            case 1:
                Cursor countCursor = DbUtil.query(this.dao.__db, this.statement, false);
                try {
                    // The count comes from the first column of the first row. An empty result
                    // yields 0 rather than an error.
                    return Integer.valueOf(countCursor.moveToFirst() ? countCursor.getInt(0) : 0);
                } finally {
                    countCursor.close();
                }
            case 2:
                Cursor summaryCursor = DbUtil.query(this.dao.__db, this.statement, false);
                try {
                    // Summary columns are read by position, not by name. The select must list them
                    // in HistorySummary constructor order, and position 4 is the only one allowed
                    // to be NULL.
                    ArrayList list = new ArrayList(summaryCursor.getCount());
                    while (true) {
                        ArrayList current = list;
                        if (!summaryCursor.moveToNext()) {
                            return current;
                        }
                        list.add(new HistorySummary(summaryCursor.getInt(0), summaryCursor.getString(1), summaryCursor.getInt(2), summaryCursor.getLong(3), summaryCursor.isNull(4) ? null : java.lang.Long.valueOf(summaryCursor.getLong(4))));
                        list = current;
                    }
                } finally {
                    summaryCursor.close();
                }
            default:
                Cursor query = DbUtil.query(this.dao.__db, this.statement, false);
                try {
                    int idIndex = ContextPermissions.getColumnIndexOrThrow(query, "id");
                    int simIdIndex = ContextPermissions.getColumnIndexOrThrow(query, "simId");
                    int scheduledForMillisIndex = ContextPermissions.getColumnIndexOrThrow(query, "scheduledForMillis");
                    int occurrenceBaseMillisIndex = ContextPermissions.getColumnIndexOrThrow(query, "occurrenceBaseMillis");
                    int lastAttemptAtMillisIndex = ContextPermissions.getColumnIndexOrThrow(query, "lastAttemptAtMillis");
                    int outcomeIndex = ContextPermissions.getColumnIndexOrThrow(query, "outcome");
                    int failureReasonIndex = ContextPermissions.getColumnIndexOrThrow(query, "failureReason");
                    int recipientIndex = ContextPermissions.getColumnIndexOrThrow(query, "recipient");
                    int messageIndex = ContextPermissions.getColumnIndexOrThrow(query, "message");
                    int firstAttemptAtMillisIndex = ContextPermissions.getColumnIndexOrThrow(query, "firstAttemptAtMillis");
                    int retryCountIndex = ContextPermissions.getColumnIndexOrThrow(query, "retryCount");
                    // Only the first row is mapped. Extra rows are ignored, and no row returns
                    // null.
                    if (query.moveToFirst()) {
                        return new SendHistoryEntity(query.getLong(idIndex), query.getInt(simIdIndex), query.getLong(scheduledForMillisIndex), query.getLong(occurrenceBaseMillisIndex), query.isNull(lastAttemptAtMillisIndex) ? null : java.lang.Long.valueOf(query.getLong(lastAttemptAtMillisIndex)), query.getString(outcomeIndex), query.isNull(failureReasonIndex) ? null : query.getString(failureReasonIndex), query.getString(recipientIndex), query.getString(messageIndex), query.isNull(firstAttemptAtMillisIndex) ? null : java.lang.Long.valueOf(query.getLong(firstAttemptAtMillisIndex)), query.getInt(retryCountIndex));
                    }
                    return null;
                } finally {
                    query.close();
                    // This branch runs only once: the statement is released after the single call,
                    // and finalize does not release it again.
                    this.statement.release();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Releases the statement kept by kinds 0, 1 and 2. The default kind already released it in
        // call.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
