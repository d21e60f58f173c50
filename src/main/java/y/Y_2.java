package y;

import java.util.WeakHashMap;

/**
 * Stand-in for WindowInsetsHolder's private static view map (WindowInsetsHolder.Companion.viewMap), which
 * HistoryComposables.ConfirmationBar reads only for the class initialisation; the holder comes from
 * WindowInsetsHolder.Companion.current.
 */
public final class Y_2 {
    public static final WeakHashMap u = new WeakHashMap();

    private Y_2() {
    }
}
