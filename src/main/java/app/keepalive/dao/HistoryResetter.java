package app.keepalive.dao;

/**
 * Sets the SIM's last-sent value in sim_config to beforeMillis, which may be null. No send_history
 * row is touched here.
 */
public final class HistoryResetter extends F2.i_2 implements L2.e_2 {
    public final Long beforeMillis;
    public final ScheduleRepository repository;
    public final int simId;

    public HistoryResetter(ScheduleRepository repository, int simId, Long beforeMillis, D2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
        this.beforeMillis = beforeMillis;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V2.x_2 coroutineScope = (V2.x_2) obj;
        return ((HistoryResetter) f((D2.d_2) obj2, coroutineScope)).j(z2.n_2.a);
    }

    @Override
    public final D2.d_2 f(D2.d_2 continuation, Object obj) {
        int simId = this.simId;
        Long beforeMillis = this.beforeMillis;
        ScheduleRepository scheduleRepository = this.repository;
        HistoryResetter historyResetter = new HistoryResetter(scheduleRepository, simId, beforeMillis, continuation);
        return historyResetter;
    }

    @Override
    public final Object j(Object obj) {
        i0.h_2.z(obj);
        this.repository.simConfigDao.updateLastSent(this.simId, this.beforeMillis);
        return z2.n_2.a;
    }
}
