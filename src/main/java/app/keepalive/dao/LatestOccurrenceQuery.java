package app.keepalive.dao;

import android.database.Cursor;

import util.ContextPermissions;

/**
 * Finds the newest occurrenceBaseMillis among this SIM's send_history rows with outcome SENT.
 */
public final class LatestOccurrenceQuery extends F2.i_2 implements L2.e_2 {
    public final ScheduleRepository repository;
    public final int simId;

    public LatestOccurrenceQuery(ScheduleRepository repository, int simId, D2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V2.x_2 coroutineScope = (V2.x_2) obj;
        return ((LatestOccurrenceQuery) f((D2.d_2) obj2, coroutineScope)).j(z2.n_2.a);
    }

    @Override
    public final D2.d_2 f(D2.d_2 continuation, Object obj) {
        return new LatestOccurrenceQuery(this.repository, this.simId, continuation);
    }

    @Override
    public final Object j(Object obj) {
        i0.h_2.z(obj);
        SendHistoryDao sendHistoryDao = this.repository.sendHistoryDao;
        G1.y_2 roomQuery = G1.y_2.a("SELECT MAX(occurrenceBaseMillis) FROM send_history WHERE simId = ? AND outcome = 'SENT'", 1);
        roomQuery.o(this.simId, 1);
        G1.t_2 roomDatabase = sendHistoryDao.__db;
        roomDatabase.b();
        Cursor query = ContextPermissions.query(roomDatabase, roomQuery, false);
        try {
            // MAX over no matching rows gives a single NULL row. A SIM with nothing sent therefore
            // yields null, not zero.
            return query.moveToFirst() && !query.isNull(0) ? Long.valueOf(query.getLong(0)) : null;
        } finally {
            query.close();
            roomQuery.b();
        }
    }
}
