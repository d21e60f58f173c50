/*
 * Immutable pair of a zone ID and its UTC offset in seconds, with value equality over both fields.
 */
package app.keepalive.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class ClockSnapshot {

    public final int offsetSeconds;
    public final String zoneId;

    public ClockSnapshot(String zoneId, int offsetSeconds) {
        this.offsetSeconds = offsetSeconds;
        this.zoneId = zoneId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClockSnapshot)) return false;
        ClockSnapshot that = (ClockSnapshot) other;
        return offsetSeconds == that.offsetSeconds
                && Intrinsics.areEqual(zoneId, that.zoneId);
    }

    @Override
    public int hashCode() {
        // Adds zoneId's hash to 31 times the offset hash, e.g. offset 3600 adds 111600. It throws
        // on a null zoneId, although equals accepts one.
        return zoneId.hashCode() + Integer.hashCode(offsetSeconds) * 31;
    }

    @Override
    public String toString() {
        return "ClockSnapshot(" + "offsetSeconds=" + offsetSeconds + ", zoneId=" + zoneId + ')';
    }
}
