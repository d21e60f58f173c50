package i1;

import com.google.common.base.Preconditions;

/**
 * R8-merged statics. i and h are Guava's index checks, which HistoryComposables.createImmutableList (a copy of
 * Guava's list factory) calls.
 */
public final class d_2 {
    private d_2() {
    }

    public static void i(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    public static void h(int index, int size) {
        Preconditions.checkPositionIndex(index, size);
    }
}
