package e1;

import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx.core's private ResourcesCompat statics: the per-thread TypedValue (a), the colour state
 * list caches (b) and their lock (c).
 */
public final class k_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    public static final WeakHashMap<i_2, android.util.SparseArray<h_2>> b = new WeakHashMap<>(0);
    public static final Object c = new Object();

    private k_2() {
    }
}
