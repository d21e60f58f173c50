package app.keepalive.dao;

import app.ralrolia.keepsimalive.data.KeepaliveDatabase;
import app.ralrolia.keepsimalive.data.KeepaliveDatabase_Impl;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import schedule.ScheduleCalculator;

/**
 * Methods returning Object suspend. They return E2.a.COROUTINE_SUSPENDED while the work is still
 * running. Otherwise they return the unit value or, for some methods, the block's own result.
 */
public final class ScheduleRepository {
    public final KeepaliveDatabase database;
    public final SimConfigDao simConfigDao;
    public final SendHistoryDao sendHistoryDao;

    public ScheduleRepository(KeepaliveDatabase keepaliveDatabase, SimConfigDao simConfigDao, SendHistoryDao sendHistoryDao) {
        M2.i_2.f(keepaliveDatabase, "database");
        this.database = keepaliveDatabase;
        this.simConfigDao = simConfigDao;
        this.sendHistoryDao = sendHistoryDao;
    }

    /**
     * Overwrites the editable columns of the sim_config row that has this simId. Counters and send
     * timestamps are not among the bound values, so they keep their stored values.
     */
    public static final void saveConfig(ScheduleRepository scheduleRepository, SimConfigEntity simConfigEntity, Boolean bool) {
        scheduleRepository.getClass();
        // A non-null bool overrides the entity's flag. For example, bool=false with enabled=true
        // writes 0, and bool=null with enabled=true writes 1.
        int enabledValue = bool != null ? (bool.booleanValue() ? 1 : 0) : (simConfigEntity.enabled ? 1 : 0);
        SimConfigDao simConfigDao = scheduleRepository.simConfigDao;
        G1.t_2 roomDatabase = (KeepaliveDatabase_Impl) simConfigDao.__db;
        roomDatabase.b();
        G1.A_2 updateStatement = (a2.h_2) simConfigDao.__preparedStmtOfUpdateConfig;
        L1.j acquire = updateStatement.a();
        acquire.o(enabledValue, 1);
        acquire.j(simConfigEntity.recipientPhone, 2);
        acquire.j(simConfigEntity.message, 3);
        acquire.o(simConfigEntity.hour, 4);
        acquire.o(simConfigEntity.minute, 5);
        acquire.o(simConfigEntity.freqType, 6);
        acquire.o(simConfigEntity.daysInterval, 7);
        acquire.o(simConfigEntity.monthsInterval, 8);
        acquire.o(simConfigEntity.dayOfMonth, 9);
        acquire.j(simConfigEntity.selectedMonths, 10);
        acquire.o(simConfigEntity.endType, 11);
        acquire.o(simConfigEntity.maxSends, 12);
        // endDate is the only nullable value bound here.
        String endDate = simConfigEntity.endDate;
        if (endDate == null) acquire.i(13);
        else acquire.j(endDate, 13);
        acquire.o(simConfigEntity.timeWindowMinutes, 14);
        // simId goes in the last placeholder, index 15, after the fourteen value columns.
        acquire.o(simConfigEntity.simId, 15);
        try {
            roomDatabase.c();
            try {
                acquire.b();
                roomDatabase.n();
            } finally {
                roomDatabase.j();
            }
        } finally {
            updateStatement.f(acquire);
        }
    }

    /**
     * The millis are converted using the device's default time zone, so the result depends on the
     * system zone and its daylight-saving rules.
     */
    public static final long nextOccurrenceMillis(ScheduleRepository scheduleRepository, SimConfig simConfig, long millis) {
        ZonedDateTime atZone;
        scheduleRepository.getClass();
        atZone = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault());
        M2.i_2.e(atZone, "atZone(...)");
        return ScheduleCalculator.resolveOccurrence(simConfig, atZone).toInstant().toEpochMilli();
    }

    public final Object recordSend(int simId, long scheduledForMillis, long occurrenceBaseMillis, String outcome, String failureReason, F2.c_2 continuation) {
        Object withContext = V2.z_2.z(V2.F_2.b, new RecordSendBlock(this, simId, scheduledForMillis, occurrenceBaseMillis, outcome, failureReason, null), continuation);
        return withContext == E2.a.COROUTINE_SUSPENDED ? withContext : z2.n_2.a;
    }

    public final Object deleteSimHistory(int simId, F2.c_2 continuation) {
        Object withContext = V2.z_2.z(V2.F_2.b, new DeleteSimHistoryBlock(this, simId, null), continuation);
        return withContext == E2.a.COROUTINE_SUSPENDED ? withContext : z2.n_2.a;
    }

    public final Object purgeSimHistory(int simId, F2.c_2 continuation) {
        Object withContext = V2.z_2.z(V2.F_2.b, new PurgeSimHistoryBlock(this, simId, null), continuation);
        return withContext == E2.a.COROUTINE_SUSPENDED ? withContext : z2.n_2.a;
    }

    /**
     * Unlike recordSend, this passes the block's result through rather than turning it into the
     * unit value.
     */
    public final Object insertSendAttempt(long sendId, SendStatus sendStatus, Long lastAttemptAt, String failureReason, int retryCount, Long firstAttemptAt, F2.c_2 continuation) {
        return V2.z_2.z(V2.F_2.b, new InsertSendAttemptBlock(this, sendId, sendStatus, lastAttemptAt, failureReason, retryCount, firstAttemptAt, null), continuation);
    }

    public final Object scheduleNextSend(long sendId, SendStatus sendStatus, SendStatus sendStatus2, Long lastAttemptAt, String failureReason, int retryCount, Long firstAttemptAt, Long nextSendAt, SyncConfig syncConfig, F2.c_2 continuation) {
        return V2.z_2.z(V2.F_2.b, new KeepaliveSyncJob(retryCount, sendId, null, syncConfig, this, sendStatus, sendStatus2, lastAttemptAt, firstAttemptAt, nextSendAt, failureReason), continuation);
    }

    public final Object resetSimSchedule(int simId, F2.c_2 continuation) {
        return V2.z_2.z(V2.F_2.b, new ResetSimScheduleBlock(this, simId, null), continuation);
    }

    public final Object loadAllSimConfigs(F2.c_2 continuation) {
        return V2.z_2.z(V2.F_2.b, new LoadAllSimConfigsBlock(this, null), continuation);
    }

    public final Object loadSimConfig(int simId, F2.c_2 continuation) {
        return V2.z_2.z(V2.F_2.b, new SimConfigLoader(this, simId, null), continuation);
    }

    public final W1.h_2 observeSimConfigs() {
        SimConfigDao simConfigDao = this.simConfigDao;
        G1.y_2 roomQuery = G1.y_2.a("SELECT * FROM sim_config", 0);
        String[] tables = {"sim_config"};
        SimConfigQuery simConfigQuery = new SimConfigQuery(simConfigDao, roomQuery, 1);
        KeepaliveDatabase_Impl keepaliveDatabase = (KeepaliveDatabase_Impl) simConfigDao.__db;
        W1.h_2 flow = new W1.h_2(new G1.d_2(keepaliveDatabase, tables, simConfigQuery, null));
        return new W1.h_2(2, flow);
    }

    public final W1.h_2 observeSendCount(int simId) {
        SendHistoryDao sendHistoryDao = this.sendHistoryDao;
        // Counts only finished outcomes. PENDING and SENDING rows are excluded, so sends still in
        // progress do not raise the count.
        G1.y_2 roomQuery = G1.y_2.a("SELECT COUNT(*) FROM send_history WHERE simId = ? AND outcome IN ('SENT', 'FAILED', 'SKIPPED')", 1);
        roomQuery.o(simId, 1);
        String[] tables = {"send_history"};
        SendHistoryQuery sendHistoryQuery = new SendHistoryQuery(sendHistoryDao, roomQuery, 1);
        return new W1.h_2(new G1.d_2(sendHistoryDao.__db, tables, sendHistoryQuery, null));
    }

    public final W1.h_2 observeHistory(int simId, int limit) {
        SendHistoryDao sendHistoryDao = this.sendHistoryDao;
        // Newest first. id breaks ties between rows scheduled for the same millisecond, which
        // keeps the order stable. limit caps the number of rows.
        G1.y_2 roomQuery = G1.y_2.a("SELECT * FROM send_history WHERE simId = ? ORDER BY scheduledForMillis DESC, id DESC LIMIT ?", 2);
        roomQuery.o(simId, 1);
        roomQuery.o(limit, 2);
        String[] tables = {"send_history"};
        SendHistoryQuery sendHistoryQuery = new SendHistoryQuery(sendHistoryDao, roomQuery, 0);
        return new W1.h_2(new G1.d_2(sendHistoryDao.__db, tables, sendHistoryQuery, null));
    }

    public final Object updateLastSent(int simId, Long lastSentMillis, F2.c_2 continuation) {
        Object withContext = V2.z_2.z(V2.F_2.b, new HistoryResetter(this, simId, lastSentMillis, null), continuation);
        return withContext == E2.a.COROUTINE_SUSPENDED ? withContext : z2.n_2.a;
    }
}
