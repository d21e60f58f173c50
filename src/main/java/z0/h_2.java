package z0;

/**
 * Stand-in for an R8-renamed foundation shape type that HistoryComposables.ConfirmationBar reads through y.a0_2.a
 * and never uses (a class-initialisation read).
 */
public interface h_2 {
}
