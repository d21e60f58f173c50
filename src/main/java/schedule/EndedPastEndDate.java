/*
 * Result state that computeState returns in date end mode when the next send's local date falls
 * after the configured end date; it keeps both values and compares and hashes by both.
 */
package schedule;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.ZonedDateTime;

/**
 * Schedule whose next send falls after its end date.
 */
public final class EndedPastEndDate implements ScheduleResult {
    public final ZonedDateTime nextSend;
    public final LocalDate endDate;

    public EndedPastEndDate(ZonedDateTime nextSend, LocalDate endDate) {
        // computeState builds this only with a non-null end date; nextSend is stored without a
        // check.
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.nextSend = nextSend;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndedPastEndDate)) {
            return false;
        }
        EndedPastEndDate that = (EndedPastEndDate) other;
        ZonedDateTime thatNextSend = that.nextSend;
        if (!Intrinsics.areEqual(this.nextSend, thatNextSend)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, that.endDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = nextSend.hashCode() * 31;
        // The hash is 31 times nextSend's hash plus endDate's hash.
        return endDate.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "EndedPastEndDate(nextSend=" + nextSend + ", endDate=" + endDate + ")";
    }
}
