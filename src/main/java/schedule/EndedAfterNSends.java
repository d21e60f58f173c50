/*
 * Result state that computeState returns in count end mode once sentCount has reached maxSends. It
 * still carries the next send time calculated from the schedule, along with both counters, and
 * compares by all three fields.
 */
package schedule;

import kotlin.jvm.internal.Intrinsics;


import java.time.ZonedDateTime;
import hashing.IntHash;

/**
 * Schedule that has reached its maximum number of sends.
 */
public final class EndedAfterNSends implements ScheduleResult {
    public final ZonedDateTime nextSend;
    /**
     * Number of sends made so far.
     */
    public final int sent;
    /**
     * Configured maximum number of sends.
     */
    public final int max;

    public EndedAfterNSends(ZonedDateTime nextSend, int sent, int max) {
        Intrinsics.checkNotNullParameter(nextSend, "nextSend");
        this.nextSend = nextSend;
        // sent may exceed max, because computeState tests with >= and copies both counters
        // unchanged.
        this.sent = sent;
        this.max = max;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndedAfterNSends)) {
            return false;
        }
        EndedAfterNSends that = (EndedAfterNSends) other;
        ZonedDateTime thatNextSend = that.nextSend;
        if (!Intrinsics.areEqual(this.nextSend, thatNextSend)) {
            return false;
        }
        if (sent != that.sent) {
            return false;
        }
        return max == that.max;
    }

    @Override
    public final int hashCode() {
        int hash = this.nextSend.hashCode() * 31;
        // nextSend's hash times 31 is combined with sent through IntHash.combine, and then max's
        // hash is added; changing this order changes every hash value.
        int combined = IntHash.combine(sent, hash, 31);
        return Integer.hashCode(max) + combined;
    }

    @Override
    public final String toString() {
        return "EndedAfterNSends(nextSend=" + nextSend + ", sent=" + sent + ", max=" + max + ")";
    }
}
