package app.keepalive;

import kotlin.jvm.internal.Intrinsics;

/**
 * text is not checked here, but hashCode dereferences it, so it must be non-null.
 */
public final class Phrase extends CanvasSource {
    public final String text;

    public Phrase(String text) {
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Phrase) && Intrinsics.areEqual(this.text, ((Phrase) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "Phrase(text=" + this.text + ")";
    }
}
