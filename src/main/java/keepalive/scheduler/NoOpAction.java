/*
 * Does nothing and returns Unit, for callers needing an empty zero-argument action.
 */
package keepalive.scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
