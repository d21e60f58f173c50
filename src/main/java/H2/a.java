package H2;

import android.os.Build;

/**
 * Stand-in for kotlin-stdlib's private JDK7PlatformImplementations.ReflectSdkVersion: the Android SDK level, which
 * HistoryComposables.addSuppressedException (a copy of Throwable.addSuppressed from the stdlib) checks.
 */
public final class a {
    public static final Integer a = Build.VERSION.SDK_INT;

    private a() {
    }
}
