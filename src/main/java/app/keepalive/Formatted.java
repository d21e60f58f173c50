/*
 * Wraps a string as one RelativeTimeText variant.
 */
package app.keepalive;

import kotlin.jvm.internal.Intrinsics;

/**
 * A RelativeTimeText holding ready-made text; equality and hash follow the text alone.
 */
public final class Formatted extends RelativeTimeText {
    public final String text;

    public Formatted(String text) {
        // Null text is rejected here. That is what lets hashCode call text.hashCode() without its
        // own null check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Formatted) && Intrinsics.areEqual(this.text, ((Formatted) other).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "Formatted(text=" + this.text + ")";
    }
}
