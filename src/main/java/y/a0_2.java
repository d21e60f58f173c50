package y;

/**
 * Stand-in for the R8-renamed holder whose static field HistoryComposables.ConfirmationBar reads only for the class
 * initialisation; the value is never used.
 */
public final class a0_2 {
    public static final z0.h_2 a = null;

    private a0_2() {
    }
}
