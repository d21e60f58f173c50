package hashing;

/**
 * One step of a data-class hash code's 31-multiplier chain for a boolean field.
 */
public final class BooleanHash {
    private BooleanHash() {
    }

    /** Returns (hash + Boolean.hashCode(value)) * multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
