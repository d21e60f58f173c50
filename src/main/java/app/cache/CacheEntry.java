package app.cache;

/**
 * One entry of LinkedCache's list: a key, its value and the links to the next and previous entries.
 */
public class CacheEntry {
    public final Object key;
    public Object value;
    public CacheEntry next;
    public CacheEntry previous;

    public CacheEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
