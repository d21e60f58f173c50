package app.keepalive.dao;

import android.database.Cursor;

import app.ralrolia.keepsimalive.data.KeepaliveDatabase_Impl;

import util.ContextPermissions;

/**
 * Loads the configuration of one SIM by simId. The result is the domain SimConfig, or null when no
 * sim_config row matches.
 */
public final class SimConfigLoader extends F2.i_2 implements L2.e_2 {
    public final ScheduleRepository repository;
    public final int simId;

    public SimConfigLoader(ScheduleRepository repository, int simId, D2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V2.x_2 coroutineScope = (V2.x_2) obj;
        return ((SimConfigLoader) f((D2.d_2) obj2, coroutineScope)).j(z2.n_2.a);
    }

    @Override
    public final D2.d_2 f(D2.d_2 continuation, Object obj) {
        return new SimConfigLoader(this.repository, this.simId, continuation);
    }

    @Override
    public final Object j(Object obj) {
        i0.h_2.z(obj);
        SimConfigDao simConfigDao = this.repository.simConfigDao;
        // One placeholder, bound at index 1. Placeholder indices here start at 1.
        G1.y_2 roomQuery = G1.y_2.a("SELECT * FROM sim_config WHERE simId = ?", 1);
        roomQuery.o(this.simId, 1);
        G1.t_2 roomDatabase = (KeepaliveDatabase_Impl) simConfigDao.__db;
        roomDatabase.b();
        Cursor query = ContextPermissions.query(roomDatabase, roomQuery, false);
        SimConfigEntity simConfigEntity;
        try {
            // Columns are found by name, so their order in sim_config does not matter, but every
            // named column must exist.
            int columnIndexOrThrow = a2.f_2.z(query, "simId");
            int columnIndexOrThrow2 = a2.f_2.z(query, "enabled");
            int columnIndexOrThrow3 = a2.f_2.z(query, "recipientPhone");
            int columnIndexOrThrow4 = a2.f_2.z(query, "message");
            int columnIndexOrThrow5 = a2.f_2.z(query, "hour");
            int columnIndexOrThrow6 = a2.f_2.z(query, "minute");
            int columnIndexOrThrow7 = a2.f_2.z(query, "freqType");
            int columnIndexOrThrow8 = a2.f_2.z(query, "daysInterval");
            int columnIndexOrThrow9 = a2.f_2.z(query, "monthsInterval");
            int columnIndexOrThrow10 = a2.f_2.z(query, "dayOfMonth");
            int columnIndexOrThrow11 = a2.f_2.z(query, "selectedMonths");
            int columnIndexOrThrow12 = a2.f_2.z(query, "endType");
            int columnIndexOrThrow13 = a2.f_2.z(query, "maxSends");
            int columnIndexOrThrow14 = a2.f_2.z(query, "endDate");
            int columnIndexOrThrow15 = a2.f_2.z(query, "timeWindowMinutes");
            int columnIndexOrThrow16 = a2.f_2.z(query, "nextSendAtMillis");
            int columnIndexOrThrow17 = a2.f_2.z(query, "lastSentAtMillis");
            int columnIndexOrThrow18 = a2.f_2.z(query, "lastSentOccurrenceMillis");
            int columnIndexOrThrow19 = a2.f_2.z(query, "sendCount");
            // Only the first row is read. endDate and the three millis columns may be NULL and
            // become null. The enabled flag is stored as an integer, and any nonzero value reads
            // as true.
            simConfigEntity = query.moveToFirst() ? new SimConfigEntity(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2) != 0, query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : Long.valueOf(query.getLong(columnIndexOrThrow16)), query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17)), query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18)), query.getInt(columnIndexOrThrow19)) : null;
        } finally {
            // This runs in finally, so the cursor is closed even when a column lookup or a read
            // throws.
            query.close();
            roomQuery.b();
        }
        return simConfigEntity != null ? ContextPermissions.toDomain(simConfigEntity).toSimConfig() : null;
    }
}
