package support;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The send_history updates selected by kind. Each writes an attempt only while the row is in the
 * state the writer expects, so a second writer changes no row and gets 0.
 */
public final class QueryAdapter extends SharedSQLiteStatement {
    public final int kind;

    public QueryAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 26:
                // An attempt under way (SENDING), e.g. marked skipped.
                return "UPDATE send_history SET outcome = ?, lastAttemptAtMillis = ?, failureReason = ?, retryCount = ?, firstAttemptAtMillis = ? WHERE id = ? AND outcome = 'SENDING'";
            case 27:
                // A row that is still PENDING.
                return "UPDATE send_history SET outcome = ?, lastAttemptAtMillis = ?, failureReason = ?, retryCount = ?, firstAttemptAtMillis = ? WHERE id = ? AND outcome = 'PENDING'";
            case 28:
                // Any open row; a non-null last value must also match the row's last attempt.
                return "UPDATE send_history SET outcome = ?, lastAttemptAtMillis = ?, failureReason = ?, retryCount = ?, firstAttemptAtMillis = ? WHERE id = ? AND outcome IN ('PENDING', 'SENDING') AND (? IS NULL OR lastAttemptAtMillis = ?)";
            default:
                return "INSERT INTO send_history (simId, scheduledForMillis, occurrenceBaseMillis, lastAttemptAtMillis, outcome, failureReason, recipient, message, firstAttemptAtMillis, retryCount) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        }
    }
}
