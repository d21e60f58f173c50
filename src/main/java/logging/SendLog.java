package logging;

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

    /** Logs an info line made of a number between two texts, e.g. "late send grace set to 60 minutes". */
    public static void log(String prefix, int value, String suffix, String tag) {
        app.keepalive.AppLogger.info(tag, prefix + value + suffix);
    }

    /** Builds a navigation route: the prefix followed by the argument. */
    public static String formatRoute(String prefix, Integer argument) {
        return prefix + argument;
    }
}
