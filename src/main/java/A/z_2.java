package A;

/**
 * Stand-in for the measured lazy-list item R8 hands to SettingsUi.getScrollOffset: p is its packed
 * offset (x in the high 32 bits, y in the low), which the library keeps internal.
 */
public final class z_2 {
    public final long p;

    public z_2(long offset) {
        this.p = offset;
    }
}
