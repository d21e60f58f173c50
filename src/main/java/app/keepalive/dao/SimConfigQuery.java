/*
 * Runs a RoomSQLiteQuery against the SimConfigDao's database and maps every result row to a
 * SimConfigEntity, returning an ArrayList of them; an empty result gives an empty list. Both
 * branches of call map rows the same way and close the cursor in a finally. They differ only in
 * when the query is released. Kind 0 releases it as soon as call finishes, so that instance serves
 * one call. Kind 1 leaves it held so call can run again, and releases it from finalize.
 */
package app.keepalive.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SimConfigQuery implements Callable {
    /**
     * Set at construction. call and finalize switch on it separately, and the release rule holds
     * only while the two switches agree.
     */
    public final int kind;
    public final SimConfigDao dao;
    /**
     * Owned by this object: it is released in call for kind 0 and in finalize for kind 1.
     */
    public final RoomSQLiteQuery statement;

    public SimConfigQuery(SimConfigDao dao, RoomSQLiteQuery statement, int kind) {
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
                    // Each index is found by name once per call. getColumnIndexOrThrow throws if
                    // the result lacks any of the nineteen columns, so the SELECT must name them
                    // all, though their order is free.
                    int simIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "simId");
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int recipientPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientPhone");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int hourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
                    int minuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
                    int freqTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "freqType");
                    int daysIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daysInterval");
                    int monthsIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monthsInterval");
                    int dayOfMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dayOfMonth");
                    int selectedMonthsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedMonths");
                    int endTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endType");
                    int maxSendsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxSends");
                    int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
                    int timeWindowMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeWindowMinutes");
                    int nextSendAtMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextSendAtMillis");
                    int lastSentAtMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSentAtMillis");
                    int lastSentOccurrenceMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSentOccurrenceMillis");
                    int sendCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendCount");
                    // Presized from getCount; the loop appends rows until moveToNext fails, then
                    // returns the list.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (true) {
                        ArrayList current = list;
                        if (!cursor.moveToNext()) {
                            return current;
                        }
                        // enabled is stored as an integer and becomes true for any nonzero value,
                        // so 1 gives true and 0 gives false. endDate and the three Long columns
                        // are checked with isNull first, since getLong cannot return null. The
                        // three required strings are passed as read, so a NULL in recipientPhone,
                        // message or selectedMonths makes the constructor throw.
                        current.add(new SimConfigEntity(cursor.getInt(simIdIndex), cursor.getInt(enabledIndex) != 0, cursor.getString(recipientPhoneIndex), cursor.getString(messageIndex), cursor.getInt(hourIndex), cursor.getInt(minuteIndex), cursor.getInt(freqTypeIndex), cursor.getInt(daysIntervalIndex), cursor.getInt(monthsIntervalIndex), cursor.getInt(dayOfMonthIndex), cursor.getString(selectedMonthsIndex), cursor.getInt(endTypeIndex), cursor.getInt(maxSendsIndex), !cursor.isNull(endDateIndex) ? cursor.getString(endDateIndex) : null, cursor.getInt(timeWindowMinutesIndex), !cursor.isNull(nextSendAtMillisIndex) ? Long.valueOf(cursor.getLong(nextSendAtMillisIndex)) : null, !cursor.isNull(lastSentAtMillisIndex) ? Long.valueOf(cursor.getLong(lastSentAtMillisIndex)) : null, !cursor.isNull(lastSentOccurrenceMillisIndex) ? Long.valueOf(cursor.getLong(lastSentOccurrenceMillisIndex)) : null, cursor.getInt(sendCountIndex)));
                        list = current;
                    }
                } finally {
                    cursor.close();
                    // Released right after the first run, so this kind's query cannot be reused.
                    // Its finalize falls to the default branch and releases nothing.
                    this.statement.release();
                }
            default:
                // Same mapping as kind 0, but the query is not released here, so each call reruns
                // it and builds a fresh list.
                Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
                try {
                    int simIdIndex = CursorUtil.getColumnIndexOrThrow(query, "simId");
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(query, "enabled");
                    int recipientPhoneIndex = CursorUtil.getColumnIndexOrThrow(query, "recipientPhone");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(query, "message");
                    int hourIndex = CursorUtil.getColumnIndexOrThrow(query, "hour");
                    int minuteIndex = CursorUtil.getColumnIndexOrThrow(query, "minute");
                    int freqTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "freqType");
                    int daysIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "daysInterval");
                    int monthsIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "monthsInterval");
                    int dayOfMonthIndex = CursorUtil.getColumnIndexOrThrow(query, "dayOfMonth");
                    int selectedMonthsIndex = CursorUtil.getColumnIndexOrThrow(query, "selectedMonths");
                    int endTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "endType");
                    int maxSendsIndex = CursorUtil.getColumnIndexOrThrow(query, "maxSends");
                    int endDateIndex = CursorUtil.getColumnIndexOrThrow(query, "endDate");
                    int timeWindowMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "timeWindowMinutes");
                    int nextSendAtMillisIndex = CursorUtil.getColumnIndexOrThrow(query, "nextSendAtMillis");
                    int lastSentAtMillisIndex = CursorUtil.getColumnIndexOrThrow(query, "lastSentAtMillis");
                    int lastSentOccurrenceMillisIndex = CursorUtil.getColumnIndexOrThrow(query, "lastSentOccurrenceMillis");
                    int sendCountIndex = CursorUtil.getColumnIndexOrThrow(query, "sendCount");
                    ArrayList list = new ArrayList(query.getCount());
                    while (true) {
                        ArrayList current = list;
                        if (!query.moveToNext()) {
                            return current;
                        }
                        // Identical conversion to kind 0, so any change to SimConfigEntity's
                        // constructor or columns has to be made in both branches.
                        current.add(new SimConfigEntity(query.getInt(simIdIndex), query.getInt(enabledIndex) != 0, query.getString(recipientPhoneIndex), query.getString(messageIndex), query.getInt(hourIndex), query.getInt(minuteIndex), query.getInt(freqTypeIndex), query.getInt(daysIntervalIndex), query.getInt(monthsIntervalIndex), query.getInt(dayOfMonthIndex), query.getString(selectedMonthsIndex), query.getInt(endTypeIndex), query.getInt(maxSendsIndex), !query.isNull(endDateIndex) ? query.getString(endDateIndex) : null, query.getInt(timeWindowMinutesIndex), !query.isNull(nextSendAtMillisIndex) ? Long.valueOf(query.getLong(nextSendAtMillisIndex)) : null, !query.isNull(lastSentAtMillisIndex) ? Long.valueOf(query.getLong(lastSentAtMillisIndex)) : null, !query.isNull(lastSentOccurrenceMillisIndex) ? Long.valueOf(query.getLong(lastSentOccurrenceMillisIndex)) : null, query.getInt(sendCountIndex)));
                        list = current;
                    }
                } finally {
                    // Only the cursor is closed; the RoomSQLiteQuery stays held for the next call.
                    query.close();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 1 releases the query here, once the object is finalized; kind 0 already
        // released it in call.
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
