package hashing;

/**
 * One step of a data-class hash code's 31-multiplier chain for an int field.
 */
public final class IntHash {
    private IntHash() {
    }

    /** Returns (hash + Integer.hashCode(value)) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
