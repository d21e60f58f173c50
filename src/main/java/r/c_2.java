package r;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Crossfade's default contentKey lambda ({ it }, library-private): h is its instance.
 */
public final class c_2 implements Function1 {
    public static final c_2 h = new c_2();

    @Override
    public Object invoke(Object state) {
        return state;
    }
}
