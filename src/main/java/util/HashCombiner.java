package util;

/**
 * R8 outline helper for Kotlin data-class hash codes: one step of the 31-multiplier chain for an
 * int field.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Returns (hash + Integer.hashCode(value)) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
