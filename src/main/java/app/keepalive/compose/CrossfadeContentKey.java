package app.keepalive.compose;

import kotlin.jvm.functions.Function1;

/**
 * Crossfade's default contentKey ({ it }): the state is its own key. INSTANCE is the shared instance.
 */
public final class CrossfadeContentKey implements Function1 {
    public static final CrossfadeContentKey INSTANCE = new CrossfadeContentKey();

    @Override
    public Object invoke(Object state) {
        return state;
    }
}
