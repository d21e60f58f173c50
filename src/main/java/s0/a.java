package s0;

/**
 * Stand-in for the R8-renamed class whose static field HistoryComposables.packSizeToLong reads only for the class
 * initialisation; the value is never used.
 */
public final class a {
    public static final int n = 0;

    private a() {
    }
}
