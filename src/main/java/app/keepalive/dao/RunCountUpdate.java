package app.keepalive.dao;

/**
 * Runs the shared older-rows delete with the occurrence base bound as its only argument. Returns
 * the number of affected rows.
 */
public final class RunCountUpdate extends F2.i_2 implements L2.e_2 {
    public final ScheduleRepository repository;
    public final long occurrenceBaseMillis;

    public RunCountUpdate(ScheduleRepository repository, long occurrenceBaseMillis, D2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.occurrenceBaseMillis = occurrenceBaseMillis;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V2.x_2 coroutineScope = (V2.x_2) obj;
        return ((RunCountUpdate) f((D2.d_2) obj2, coroutineScope)).j(z2.n_2.a);
    }

    @Override
    public final D2.d_2 f(D2.d_2 continuation, Object obj) {
        ScheduleRepository scheduleRepository = this.repository;
        long j = this.occurrenceBaseMillis;
        return new RunCountUpdate(scheduleRepository, j, continuation);
    }

    @Override
    public final Object j(Object obj) {
        int i2;
        i0.h_2.z(obj);
        SendHistoryDao dao = this.repository.sendHistoryDao;
        G1.t_2 sqlDatabase = dao.database;
        sqlDatabase.b();
        G1.A_2 sharedStatement = dao.deleteOlderStatement;
        L1.j acquire = sharedStatement.a();
        acquire.o(this.occurrenceBaseMillis, 1);
        try {
            sqlDatabase.c();
            try {
                i2 = acquire.b();
                // n is reached only when the statement has returned. An exception skips it, but j
                // still runs.
                sqlDatabase.n();
                return new Integer(i2);
            } finally {
                sqlDatabase.j();
            }
        } finally {
            // The shared statement is handed back even when executing it throws, so later callers
            // can acquire it again.
            sharedStatement.f(acquire);
        }
    }
}
