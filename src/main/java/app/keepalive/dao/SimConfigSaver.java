package app.keepalive.dao;

/**
 * Saves an edited configuration through saveConfig with a null override, so the entity's own
 * enabled flag is written.
 */
public final class SimConfigSaver extends F2.i_2 implements L2.e_2 {
    public final ScheduleRepository repository;
    public final SimConfig simConfig;

    public SimConfigSaver(ScheduleRepository repository, SimConfig simConfig, D2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simConfig = simConfig;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V2.x_2 coroutineScope = (V2.x_2) obj;
        return ((SimConfigSaver) f((D2.d_2) obj2, coroutineScope)).j(z2.n_2.a);
    }

    @Override
    public final D2.d_2 f(D2.d_2 continuation, Object obj) {
        return new SimConfigSaver(this.repository, this.simConfig, continuation);
    }

    @Override
    public final Object j(Object obj) {
        i0.h_2.z(obj);
        SimConfigEntity entity = this.simConfig.toEntity();
        ScheduleRepository.saveConfig(this.repository, entity, null);
        return z2.n_2.a;
    }
}
