package app.keepalive.compose;

/**
 * Stand-in for the RoundRect R8 hands to SettingsUi.haveEqualCorners: its four corner radii as packed
 * CornerRadius values (e top-left, f top-right, g bottom-right, h bottom-left), which Java cannot read
 * from the real class (the getters are value-class mangled).
 */
public final class g_2 {
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public g_2(long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.e = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }
}
