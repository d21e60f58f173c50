package app.keepalive.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Fixed sim_config writes selected by kind, the statements behind SimConfigDao.
 */
public final class SimConfigStatement extends SharedSQLiteStatement {
    public final int kind;

    public SimConfigStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // The editable columns; counters and send times keep their stored values.
                return "UPDATE sim_config SET enabled = ?, recipientPhone = ?, message = ?, hour = ?, minute = ?, freqType = ?, daysInterval = ?, monthsInterval = ?, dayOfMonth = ?, selectedMonths = ?, endType = ?, maxSends = ?, endDate = ?, timeWindowMinutes = ? WHERE simId = ?";
            case 1:
                // A completed send: sent-at, the completed occurrence, the new count and the next send.
                return "UPDATE sim_config SET lastSentAtMillis = ?, lastSentOccurrenceMillis = ?, sendCount = ?, nextSendAtMillis = ? WHERE simId = ?";
            case 2:
                return "UPDATE sim_config SET nextSendAtMillis = ? WHERE simId = ?";
            case 3:
                // The schedule has ended: switched off, nothing planned.
                return "UPDATE sim_config SET enabled = 0, nextSendAtMillis = NULL WHERE simId = ?";
            case 4:
                return "UPDATE sim_config SET nextSendAtMillis = NULL, lastSentAtMillis = NULL, lastSentOccurrenceMillis = NULL, sendCount = 0 WHERE simId = ?";
            default:
                return "DELETE FROM sim_config WHERE simId = ?";
        }
    }
}
