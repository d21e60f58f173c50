package schedule;

import M2.i_2;

import java.time.ZonedDateTime;
import java.util.List;

/**
 * Produced by catchUp(): the occurrence to send at, plus the earlier occurrences that were
 * skipped on the way there.
 */
public final class CatchUpResult {
    public final ZonedDateTime sendAt;
    public final List skipped;

    /**
     * Only skipped is null-checked here. It is empty when the cursor was already within the
     * window.
     */
    public CatchUpResult(ZonedDateTime sendAt, List skipped) {
        i_2.f(skipped, "skipped");
        this.sendAt = sendAt;
        this.skipped = skipped;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CatchUpResult)) {
            return false;
        }
        CatchUpResult other = (CatchUpResult) o;
        ZonedDateTime otherSendAt = other.sendAt;
        if (!i_2.a(sendAt, otherSendAt)) {
            return false;
        }
        if (!i_2.a(skipped, other.skipped)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same two fields that equals compares, so equal results hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = sendAt.hashCode() * 31;
        return skipped.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CatchUpResult(sendAt=" + sendAt + ", skipped=" + skipped + ")";
    }
}
