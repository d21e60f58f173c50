package hashing;

/**
 * One step of a data-class hash code's 31-multiplier chain for a String field.
 */
public final class StringHash {
    private StringHash() {
    }

    /** Returns (hash + value.hashCode()) * multiplier. */
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
