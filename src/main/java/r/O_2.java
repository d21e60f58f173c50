package r;

/**
 * Stand-in for the library class whose static field R8 read in SettingsUi.rememberFlingBehavior only
 * to initialise it; the value is unused there.
 */
public final class O_2 {
    public static final float a = 0.0F;

    private O_2() {
    }
}
