package keepalive.scheduler;

import N.z1_2;

/**
 * Calls z1_2.a.a with enabled, unless the low two bits of changedArg are 2 and x() returns true,
 * in which case only L() runs.
 */
public final class SwitchComposable implements L2.e_2 {
    public final boolean enabled;

    public SwitchComposable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        Q.m_2 composer = (Q.m_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Q.q_2 composerImpl = (Q.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return z2.n_2.a;
            }
        }
        z1_2.a.a(this.enabled, null, composer, 0);
        return z2.n_2.a;
    }
}
