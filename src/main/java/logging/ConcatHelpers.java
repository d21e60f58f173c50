package logging;

/**
 * A log line and a navigation route, each built by joining a text and a number.
 */
public final class ConcatHelpers {
    private ConcatHelpers() {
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
