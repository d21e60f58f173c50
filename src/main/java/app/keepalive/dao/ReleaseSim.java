package app.keepalive.dao;

/**
 * Releases one SIM through the config DAO and completes with Unit.
 */
public final class ReleaseSim extends F2.i_2 implements L2.e_2 {
    public final ScheduleRepository repository;
    public final int simId;

    public ReleaseSim(ScheduleRepository repository, int simId, D2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V2.x_2 coroutineScope = (V2.x_2) obj;
        ReleaseSim releaseSim = (ReleaseSim) f((D2.d_2) obj2, coroutineScope);
        z2.n_2 unit = z2.n_2.a;
        // The value returned by j is dropped, but an exception from the DAO still reaches the
        // caller.
        releaseSim.j(unit);
        return unit;
    }

    @Override
    public final D2.d_2 f(D2.d_2 continuation, Object obj) {
        return new ReleaseSim(this.repository, this.simId, continuation);
    }

    @Override
    public final Object j(Object obj) {
        i0.h_2.z(obj);
        this.repository.simConfigDao.releaseSim(this.simId);
        return z2.n_2.a;
    }
}
