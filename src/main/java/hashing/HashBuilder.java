package hashing;

/**
 * R8 outline helper for Kotlin data-class hash codes: one step of the 31-multiplier chain for a
 * long field.
 */
public final class HashBuilder {
    private HashBuilder() {
    }

    /** Returns (hash + Long.hashCode(value)) * multiplier. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
