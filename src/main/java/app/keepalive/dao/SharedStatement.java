/*
 * Supplies the SQL text for each send_history write statement, chosen by kind.
 * SharedSQLiteStatement asks createQuery for this text when it compiles the statement, then reuses
 * that statement across acquire and release.
 */
package app.keepalive.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Only finished rows older than the cutoff go; PENDING and SENDING rows stay.
                return "DELETE FROM send_history WHERE scheduledForMillis < ? AND outcome IN ('SENT', 'FAILED', 'SKIPPED')";
            case 1:
                return "DELETE FROM send_history WHERE simId = ? AND outcome IN ('SENT', 'FAILED', 'SKIPPED')";
            case 2:
                return "DELETE FROM send_history WHERE simId = ?";
            case 3:
                return "DELETE FROM send_history WHERE simId = ? AND outcome = 'PENDING' AND retryCount = 0";
            case 4:
                // Same as kind 3, but spares the row scheduled at the second argument.
                return "DELETE FROM send_history WHERE simId = ? AND outcome = 'PENDING' AND retryCount = 0 AND scheduledForMillis != ?";
            case 5:
                // The SELECT yields no row, and so nothing is inserted, when the SIM already has a
                // PENDING or SENDING row, the occurrence already finished, or the SIM is not
                // enabled. There are nine placeholders in all.
                return "INSERT INTO send_history (simId, scheduledForMillis, occurrenceBaseMillis, outcome, recipient, message, retryCount) SELECT ?, ?, ?, 'PENDING', ?, ?, 0 WHERE NOT EXISTS (SELECT 1 FROM send_history WHERE simId = ? AND outcome IN ('PENDING', 'SENDING')) AND NOT EXISTS (SELECT 1 FROM send_history WHERE simId = ? AND occurrenceBaseMillis = ? AND outcome IN ('SENT', 'FAILED', 'SKIPPED')) AND EXISTS (SELECT 1 FROM sim_config WHERE simId = ? AND enabled = 1)";
            default:
                // SKIPPED insert with the same finished-occurrence and enabled guards, but without
                // the open-row check. Its nine placeholders follow the order bound in
                // tryInsertSkipped.
                return "INSERT INTO send_history (simId, scheduledForMillis, occurrenceBaseMillis, outcome, failureReason, recipient, message, retryCount) SELECT ?, ?, ?, 'SKIPPED', ?, ?, ?, 0 WHERE NOT EXISTS (SELECT 1 FROM send_history WHERE simId = ? AND occurrenceBaseMillis = ? AND outcome IN ('SENT', 'FAILED', 'SKIPPED')) AND EXISTS (SELECT 1 FROM sim_config WHERE simId = ? AND enabled = 1)";
        }
    }
}
