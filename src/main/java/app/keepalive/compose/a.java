package app.keepalive.compose;

/**
 * Stand-in for CornerRadius's x/y readers (value-class mangled in the library): b is the x radius and c
 * the y radius of a packed CornerRadius (x in the high 32 bits, y in the low, as float bits).
 */
public final class a {
    private a() {
    }

    public static float b(long cornerRadius) {
        return Float.intBitsToFloat((int) (cornerRadius >> 32));
    }

    public static float c(long cornerRadius) {
        return Float.intBitsToFloat((int) cornerRadius);
    }
}
