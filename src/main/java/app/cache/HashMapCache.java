package app.cache;

import java.util.HashMap;

import app.cache.c_2;
import app.cache.f_2;

public final class HashMapCache extends f_2 {
    public final HashMap map = new HashMap<>();

    @Override
    public final c_2 a(Object obj) {
        // Returns null for a key that is not in map.
        return (c_2) this.map.get(obj);
    }

    @Override
    public final Object b(Object obj) {
        // The map entry is removed only after super.b returns, so a() still finds it meanwhile.
        Object ret = super.b(obj);
        this.map.remove(obj);
        return ret;
    }
}
