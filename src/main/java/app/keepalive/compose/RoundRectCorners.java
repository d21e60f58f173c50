package app.keepalive.compose;

/**
 * The four corner radii of a RoundRect as packed CornerRadius values, as SettingsUi.haveEqualCorners reads them.
 */
public final class RoundRectCorners {
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    public RoundRectCorners(long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
