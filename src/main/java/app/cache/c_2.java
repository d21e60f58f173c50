package app.cache;

/**
 * Stand-in for androidx.arch.core's SafeIterableMap.Entry, which is package-private and so cannot be named by
 * HashMapCache (the copy of FastSafeIterableMap): a key (a), its value (b) and the links of the map's list.
 */
public class c_2 {
    public final Object a;
    public Object b;
    public c_2 c;
    public c_2 d;

    public c_2(Object key, Object value) {
        this.a = key;
        this.b = value;
    }
}
