/*
 * Runs one prepared RoomSQLiteQuery against the DAO's database when called, and turns the cursor
 * into a result chosen by kind. Kind 0 gives a list of SendHistoryEntity, kind 1 a single Integer
 * count, and kind 2 a list of HistorySummary read by column position. Any other kind gives one
 * SendHistoryEntity or null. Every branch closes its cursor in a finally. Kinds 0 to 2 keep the
 * query across calls and release it only from finalize, while the default kind releases it at the
 * end of its one call.
 */
package app.keepalive.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SendHistoryQuery implements Callable {
    /**
     * Fixed at construction. It selects both the mapping in call and the release path in finalize,
     * so the two switches must agree.
     */
    public final int kind;
    public final SendHistoryDao dao;
    public final RoomSQLiteQuery statement;

    public SendHistoryQuery(SendHistoryDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if the result lacks a column, so the SELECT
                    // must return all eleven names.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int simIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "simId");
                    int scheduledForMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledForMillis");
                    int occurrenceBaseMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "occurrenceBaseMillis");
                    int lastAttemptAtMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAttemptAtMillis");
                    int outcomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
                    int failureReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failureReason");
                    int recipientIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipient");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int firstAttemptAtMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstAttemptAtMillis");
                    int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
                    // Presized from getCount so the list need not grow; an empty result returns an
                    // empty list, not null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (true) {
                        ArrayList current = list;
                        if (!cursor.moveToNext()) {
                            return current;
                        }
                        // The three nullable columns are tested with isNull first, since getLong
                        // would not return null for a NULL value; the other columns are read
                        // directly.
                        current.add(new SendHistoryEntity(cursor.getLong(idIndex), cursor.getInt(simIdIndex), cursor.getLong(scheduledForMillisIndex), cursor.getLong(occurrenceBaseMillisIndex), cursor.isNull(lastAttemptAtMillisIndex) ? null : java.lang.Long.valueOf(cursor.getLong(lastAttemptAtMillisIndex)), cursor.getString(outcomeIndex), cursor.isNull(failureReasonIndex) ? null : cursor.getString(failureReasonIndex), cursor.getString(recipientIndex), cursor.getString(messageIndex), cursor.isNull(firstAttemptAtMillisIndex) ? null : java.lang.Long.valueOf(cursor.getLong(firstAttemptAtMillisIndex)), cursor.getInt(retryCountIndex)));
                        list = current;
                    }
                } finally {
                    cursor.close();
                }
            case 1:
                Cursor countCursor = DBUtil.query(this.dao.__db, this.statement, false);
                try {
                    // With no rows, moveToFirst is false and the branch returns Integer 0 instead
                    // of failing; otherwise it returns the first column of the first row.
                    return Integer.valueOf(countCursor.moveToFirst() ? countCursor.getInt(0) : 0);
                } finally {
                    countCursor.close();
                }
            case 2:
                Cursor summaryCursor = DBUtil.query(this.dao.__db, this.statement, false);
                try {
                    ArrayList list = new ArrayList(summaryCursor.getCount());
                    while (true) {
                        ArrayList current = list;
                        if (!summaryCursor.moveToNext()) {
                            return current;
                        }
                        // Columns are read by position 0 to 4, so the SELECT must list them in the
                        // order HistorySummary's constructor takes them; only position 4 is
                        // null-checked.
                        list.add(new HistorySummary(summaryCursor.getInt(0), summaryCursor.getString(1), summaryCursor.getInt(2), summaryCursor.getLong(3), summaryCursor.isNull(4) ? null : java.lang.Long.valueOf(summaryCursor.getLong(4))));
                        list = current;
                    }
                } finally {
                    summaryCursor.close();
                }
            default:
                Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int simIdIndex = CursorUtil.getColumnIndexOrThrow(query, "simId");
                    int scheduledForMillisIndex = CursorUtil.getColumnIndexOrThrow(query, "scheduledForMillis");
                    int occurrenceBaseMillisIndex = CursorUtil.getColumnIndexOrThrow(query, "occurrenceBaseMillis");
                    int lastAttemptAtMillisIndex = CursorUtil.getColumnIndexOrThrow(query, "lastAttemptAtMillis");
                    int outcomeIndex = CursorUtil.getColumnIndexOrThrow(query, "outcome");
                    int failureReasonIndex = CursorUtil.getColumnIndexOrThrow(query, "failureReason");
                    int recipientIndex = CursorUtil.getColumnIndexOrThrow(query, "recipient");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(query, "message");
                    int firstAttemptAtMillisIndex = CursorUtil.getColumnIndexOrThrow(query, "firstAttemptAtMillis");
                    int retryCountIndex = CursorUtil.getColumnIndexOrThrow(query, "retryCount");
                    // Only the first row is used: extra rows are ignored, and an empty result
                    // returns null.
                    if (query.moveToFirst()) {
                        return new SendHistoryEntity(query.getLong(idIndex), query.getInt(simIdIndex), query.getLong(scheduledForMillisIndex), query.getLong(occurrenceBaseMillisIndex), query.isNull(lastAttemptAtMillisIndex) ? null : java.lang.Long.valueOf(query.getLong(lastAttemptAtMillisIndex)), query.getString(outcomeIndex), query.isNull(failureReasonIndex) ? null : query.getString(failureReasonIndex), query.getString(recipientIndex), query.getString(messageIndex), query.isNull(firstAttemptAtMillisIndex) ? null : java.lang.Long.valueOf(query.getLong(firstAttemptAtMillisIndex)), query.getInt(retryCountIndex));
                    }
                    return null;
                } finally {
                    query.close();
                    // Releasing here ends this query after one call, which is why finalize does
                    // not release it again for this kind.
                    this.statement.release();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kinds 0 to 2 release the query only when this object is finalized, because call leaves
        // it unreleased so it can run again. The default kind already released it in call and only
        // defers to Object.finalize.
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
