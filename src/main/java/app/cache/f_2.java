package app.cache;

/**
 * Stand-in for androidx.arch.core's SafeIterableMap as HashMapCache (the copy of FastSafeIterableMap) extends it;
 * its Entry type is package-private there. Holds the members HashMapCache calls: a = get (walks the list for the
 * key), b = remove (unlinks the entry and returns its value, null for a missing key).
 */
public class f_2 {
    public c_2 start;
    public c_2 end;

    public c_2 a(Object key) {
        c_2 current = this.start;
        while (current != null && !current.a.equals(key)) {
            current = current.c;
        }
        return current;
    }

    public Object b(Object key) {
        c_2 toRemove = a(key);
        if (toRemove == null) {
            return null;
        }
        if (toRemove.d != null) {
            toRemove.d.c = toRemove.c;
        } else {
            this.start = toRemove.c;
        }
        if (toRemove.c != null) {
            toRemove.c.d = toRemove.d;
        } else {
            this.end = toRemove.d;
        }
        toRemove.c = null;
        toRemove.d = null;
        return toRemove.b;
    }
}
