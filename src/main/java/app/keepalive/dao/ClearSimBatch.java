package app.keepalive.dao;

/**
 * Deletes this SIM's send history with the shared statement, then resets the SIM's config. It
 * takes only a continuation.
 */
public final class ClearSimBatch extends F2.i_2 implements L2.c_2 {
    public final ScheduleRepository repository;
    public final int simId;

    public ClearSimBatch(ScheduleRepository repository, int simId, D2.d_2 continuation) {
        super(1, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object invoke(Object obj) {
        D2.d_2 continuation = (D2.d_2) obj;
        ClearSimBatch clearSimBatch = new ClearSimBatch(this.repository, this.simId, continuation);
        z2.n_2 unit = z2.n_2.a;
        clearSimBatch.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        i0.h_2.z(obj);
        ScheduleRepository scheduleRepository = this.repository;
        SendHistoryDao sendHistoryDao = scheduleRepository.sendHistoryDao;
        G1.t_2 sqlDatabase = sendHistoryDao.database;
        sqlDatabase.b();
        G1.A_2 sharedStatement = sendHistoryDao.deleteBySimStatement;
        L1.j acquire = sharedStatement.a();
        int i2 = this.simId;
        acquire.o(i2, 1);
        try {
            sqlDatabase.c();
            try {
                // The affected-row count is ignored here, unlike in the older-rows delete.
                acquire.b();
                sqlDatabase.n();
            } finally {
                sqlDatabase.j();
            }
        } finally {
            sharedStatement.f(acquire);
        }
        // This runs after the delete's c/j bracket has closed. If the delete throws, the reset is
        // never reached.
        scheduleRepository.simConfigDao.resetSim(i2);
        return z2.n_2.a;
    }
}
