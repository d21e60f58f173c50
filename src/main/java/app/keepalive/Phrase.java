/*
 * RelativeTimeText variant holding a text string, compared and hashed by that text alone.
 */
package app.keepalive;

import kotlin.jvm.internal.Intrinsics;

public final class Phrase extends RelativeTimeText {
    public final String text;

    public Phrase(String text) {
        // Unlike Formatted, this constructor does not reject null text.
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Phrase) && Intrinsics.areEqual(this.text, ((Phrase) other).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "Phrase(text=" + this.text + ")";
    }
}
