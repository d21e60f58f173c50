package app.cache;

/**
 * A map kept as a linked list of entries, which HashMapCache extends: get walks the list for the key, remove
 * unlinks the entry and returns its value (null for a missing key).
 */
public class LinkedCache {
    public CacheEntry start;
    public CacheEntry end;

    public CacheEntry get(Object key) {
        CacheEntry current = this.start;
        while (current != null && !current.key.equals(key)) {
            current = current.next;
        }
        return current;
    }

    public Object remove(Object key) {
        CacheEntry toRemove = get(key);
        if (toRemove == null) {
            return null;
        }
        if (toRemove.previous != null) {
            toRemove.previous.next = toRemove.next;
        } else {
            this.start = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.previous = toRemove.previous;
        } else {
            this.end = toRemove.previous;
        }
        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }
}
