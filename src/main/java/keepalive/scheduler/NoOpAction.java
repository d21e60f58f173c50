package keepalive.scheduler;

/**
 * Action that does nothing and returns the shared unit value.
 */
public final class NoOpAction implements L2.a {
    @Override
    public final Object a() {
        return z2.n_2.a;
    }
}
