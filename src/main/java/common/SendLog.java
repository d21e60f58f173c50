package common;

/**
 * R8 outline helper for Kotlin data-class hash codes: one step of the 31-multiplier chain for a
 * String field.
 */
public final class SendLog {
    private SendLog() {
    }

    /** Returns (hash + value.hashCode()) * multiplier. */
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
