package app.keepalive;

import kotlin.jvm.internal.Intrinsics;

/**
 * A CanvasSource holding ready-made text; equality and hash follow the text alone.
 */
public final class Formatted extends CanvasSource {
    public final String text;

    public Formatted(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Formatted) && Intrinsics.areEqual(this.text, ((Formatted) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "Formatted(text=" + this.text + ")";
    }
}
