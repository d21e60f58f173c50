package app.cache;

import java.util.HashMap;

public final class HashMapCache extends LinkedCache {
    public final HashMap map = new HashMap<>();

    @Override
    public final CacheEntry get(Object key) {
        // Returns null for a key that is not in map.
        return (CacheEntry) this.map.get(key);
    }

    @Override
    public final Object remove(Object key) {
        // The map entry is removed only after super.remove returns, so get() still finds it meanwhile.
        Object ret = super.remove(key);
        this.map.remove(key);
        return ret;
    }
}
