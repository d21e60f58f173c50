package app.keepalive.compose;

/**
 * The x and y radius of a packed CornerRadius (x in the high 32 bits, y in the low, as float bits).
 */
public final class CornerRadii {
    private CornerRadii() {
    }

    public static float x(long cornerRadius) {
        return Float.intBitsToFloat((int) (cornerRadius >> 32));
    }

    public static float y(long cornerRadius) {
        return Float.intBitsToFloat((int) cornerRadius);
    }
}
