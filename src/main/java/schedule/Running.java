/*
 * State for a schedule that has not ended: computeState returns it in open-ended mode, and in
 * count or date mode while the limit is not reached or no end date is set.
 */
package schedule;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

/**
 * Schedule that is still running.
 */
public final class Running implements ScheduleResult {
    public final ZonedDateTime nextSend;

    public Running(ZonedDateTime nextSend) {
        Intrinsics.checkNotNullParameter(nextSend, "nextSend");
        this.nextSend = nextSend;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Running)) {
            return false;
        }
        Running that = (Running) other;
        if (!Intrinsics.areEqual(nextSend, that.nextSend)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is nextSend's hash alone, matching equals, which compares only that field.
        return nextSend.hashCode();
    }

    @Override
    public final String toString() {
        return "Running(nextSend=" + nextSend + ")";
    }
}
