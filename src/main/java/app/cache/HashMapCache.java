package app.cache;

import java.util.HashMap;

import androidx.arch.core.internal.SafeIterableMap;

public final class HashMapCache extends SafeIterableMap {
    public final HashMap map = new HashMap<>();

    @Override
    public final SafeIterableMap.Entry get(Object obj) {
        // Returns null for a key that is not in map.
        return (SafeIterableMap.Entry) this.map.get(obj);
    }

    @Override
    public final Object remove(Object obj) {
        // The map entry is removed only after super.remove returns, so get() still finds it meanwhile.
        Object ret = super.remove(obj);
        this.map.remove(obj);
        return ret;
    }
}
