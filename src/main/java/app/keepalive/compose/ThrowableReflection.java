package app.keepalive.compose;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * What HistoryComposables.addSuppressedException checks: the Android SDK level, and Throwable.addSuppressed looked
 * up by reflection (null where it does not exist).
 */
public final class ThrowableReflection {
    public static final Integer SDK_INT = Build.VERSION.SDK_INT;
    public static final Method ADD_SUPPRESSED = lookup();

    private ThrowableReflection() {
    }

    private static Method lookup() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
