package app.keepalive.compose;

import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * The statics of HistoryComposables.getCachedColorStateList: the per-thread TypedValue, the colour state list
 * caches and their lock.
 */
public final class ColorStateListCaches {
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    public static final WeakHashMap<ColorStateListCacheKey, android.util.SparseArray<ColorStateListCacheEntry>> CACHES = new WeakHashMap<>(0);
    public static final Object LOCK = new Object();

    private ColorStateListCaches() {
    }
}
