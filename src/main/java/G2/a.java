package G2;

import java.lang.reflect.Method;

/**
 * Stand-in for kotlin-stdlib's private PlatformImplementations.ReflectThrowable: Throwable.addSuppressed looked
 * up by reflection, null where it does not exist (HistoryComposables.addSuppressedException below API 19).
 */
public final class a {
    public static final Method a = lookup();

    private a() {
    }

    private static Method lookup() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
