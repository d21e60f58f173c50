package hashing;

/**
 * One step of a data-class hash code's 31-multiplier chain for a long field.
 */
public final class LongHash {
    private LongHash() {
    }

    /** Returns (hash + Long.hashCode(value)) * multiplier. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
