/*
 * Immutable value holding the occurrence catchUp settled on and the earlier occurrences it passed
 * over, in the order they were skipped, with equality, hashing and text built from both fields.
 */
package schedule;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.util.List;

/**
 * Produced by catchUp(): the occurrence to send at, plus the earlier occurrences that were
 * skipped on the way there.
 */
public final class CatchUpResult {
    public final ZonedDateTime sendAt;
    public final List<ZonedDateTime> skipped;

    public CatchUpResult(ZonedDateTime sendAt, List<ZonedDateTime> skipped) {
        // Only skipped is null-checked here; catchUp passes a fresh list, which is empty when the
        // first cursor is already within the grace window.
        Intrinsics.checkNotNullParameter(skipped, "skipped");
        this.sendAt = sendAt;
        this.skipped = skipped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatchUpResult)) {
            return false;
        }
        CatchUpResult that = (CatchUpResult) other;
        ZonedDateTime thatSendAt = that.sendAt;
        if (!Intrinsics.areEqual(sendAt, thatSendAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(skipped, that.skipped)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times sendAt's hash plus the list's hash, and List.hashCode depends on
        // element order.
        int hash = sendAt.hashCode() * 31;
        return skipped.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CatchUpResult(sendAt=" + sendAt + ", skipped=" + skipped + ")";
    }
}
