package app.keepalive.dao;

import android.database.Cursor;

/**
 * Counts the history rows for one SIM and one occurrence base whose outcome is already settled as
 * sent, failed or skipped. The count is returned as an Integer.
 */
public final class CountSentHistory extends F2.i_2 implements L2.e_2 {
    public final ScheduleRepository repository;
    public final int simId;
    public final long occurrenceBaseMillis;

    public CountSentHistory(ScheduleRepository repository, int simId, long occurrenceBaseMillis, D2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
        this.occurrenceBaseMillis = occurrenceBaseMillis;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V2.x_2 coroutineScope = (V2.x_2) obj;
        return ((CountSentHistory) f((D2.d_2) obj2, coroutineScope)).j(z2.n_2.a);
    }

    @Override
    public final D2.d_2 f(D2.d_2 continuation, Object obj) {
        int i2 = this.simId;
        long j = this.occurrenceBaseMillis;
        return new CountSentHistory(this.repository, i2, j, continuation);
    }

    @Override
    public final Object j(Object obj) {
        int i2;
        i0.h_2.z(obj);
        SendHistoryDao dao = this.repository.sendHistoryDao;
        // Binding order matters: the SIM id goes to placeholder 1 and the occurrence base to
        // placeholder 2.
        G1.y_2 acquire = G1.y_2.a("SELECT COUNT(*) FROM send_history WHERE simId = ? AND occurrenceBaseMillis = ? AND outcome IN ('SENT', 'FAILED', 'SKIPPED')", 2);
        acquire.o(this.simId, 1);
        acquire.o(this.occurrenceBaseMillis, 2);
        G1.t_2 sqlDatabase = dao.database;
        sqlDatabase.b();
        Cursor query = s0.c_2.Z(sqlDatabase, acquire, false);
        try {
            if (query.moveToFirst()) {
                i2 = query.getInt(0);
            } else {
                i2 = 0;
            }
            return new Integer(i2);
        } finally {
            // The cursor is closed before the query object is released, even when reading it
            // throws.
            query.close();
            acquire.b();
        }
    }
}
