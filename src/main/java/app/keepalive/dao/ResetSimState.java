package app.keepalive.dao;

/**
 * Resets the stored state of one SIM through the config DAO.
 */
public final class ResetSimState extends F2.i_2 implements L2.e_2 {
    public final ScheduleRepository repository;
    public final int simId;

    public ResetSimState(ScheduleRepository repository, int simId, D2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V2.x_2 coroutineScope = (V2.x_2) obj;
        ResetSimState resetSimState = (ResetSimState) f((D2.d_2) obj2, coroutineScope);
        z2.n_2 unit = z2.n_2.a;
        // The value returned by j is thrown away, so the caller always gets Unit and never a
        // count.
        resetSimState.j(unit);
        return unit;
    }

    @Override
    public final D2.d_2 f(D2.d_2 continuation, Object obj) {
        return new ResetSimState(this.repository, this.simId, continuation);
    }

    @Override
    public final Object j(Object obj) {
        i0.h_2.z(obj);
        this.repository.simConfigDao.resetSim(this.simId);
        return z2.n_2.a;
    }
}
