package app.keepalive;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

/**
 * A RelativeTimeText carrying an instant; two of them are equal exactly when their timestamps are
 * equal.
 */
public final class ExceedsThreshold extends RelativeTimeText {
    public final Instant timestamp;

    /**
     * timestamp must be non-null, because hashCode dereferences it.
     */
    public ExceedsThreshold(Instant timestamp) {
        this.timestamp = timestamp;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ExceedsThreshold) && Intrinsics.areEqual(this.timestamp, ((ExceedsThreshold) other).timestamp);
    }

    public final int hashCode() {
        return this.timestamp.hashCode();
    }

    public final String toString() {
        return "ExceedsThreshold(timestamp=" + this.timestamp + ")";
    }
}
