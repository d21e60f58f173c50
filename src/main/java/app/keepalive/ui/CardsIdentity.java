/*
 * Immutable value holder for two SIM identity lists, a stats map and a flag saying whether SIM
 * presence can be checked. copy builds a new instance by taking each field from either its
 * argument or a source instance, chosen by a bit mask, and then null-checks the merged lists and
 * map. equals, hashCode and toString all cover the four fields in declaration order, so instances
 * built from equal parts compare equal and hash alike.
 */
package app.keepalive.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Identities of present and missing SIM cards together with their stats.
 */
public final class CardsIdentity {
    public final List realSimIdentity;
    public final List missingSimIdentity;
    public final Map stats;
    public final boolean canVerifySimPresence;

    /**
     * The constructor stores its arguments as given and does no null checks; those happen in copy.
     */
    public CardsIdentity(List realSimIdentity, List missingSimIdentity, Map stats, boolean canVerifySimPresence) {
        this.realSimIdentity = realSimIdentity;
        this.missingSimIdentity = missingSimIdentity;
        this.stats = stats;
        this.canVerifySimPresence = canVerifySimPresence;
    }

    /**
     * Each set bit in mask takes that field from source instead of the argument: 1
     * realSimIdentity, 2 missingSimIdentity, 4 stats, 8 canVerifySimPresence. For example, mask = 11
     * replaces only stats with newStats.
     */
    public static CardsIdentity copy(CardsIdentity source, ArrayList newRealSims, List missingSims, LinkedHashMap newStats, boolean newCanVerify, int mask) {
        List realSims = newRealSims;
        if ((mask & 1) != 0) {
            realSims = source.realSimIdentity;
        }
        if ((mask & 2) != 0) {
            missingSims = source.missingSimIdentity;
        }
        Map stats = newStats;
        if ((mask & 4) != 0) {
            stats = source.stats;
        }
        boolean canVerify = newCanVerify;
        if ((mask & 8) != 0) {
            canVerify = source.canVerifySimPresence;
        }
        // With no bit set, source is not read before this line, so a null source still
        // throws here.
        source.getClass();
        // These checks run on the merged values, so an argument may be null whenever its mask bit
        // takes that field from source. For example, mask 11 lets newRealSims and missingSims be
        // null, because both fields come from source.
        Intrinsics.checkNotNullParameter(realSims, "realSimIdentity");
        Intrinsics.checkNotNullParameter(missingSims, "missingSimIdentity");
        Intrinsics.checkNotNullParameter(stats, "stats");
        return new CardsIdentity(realSims, missingSims, stats, canVerify);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsIdentity)) {
            return false;
        }
        CardsIdentity other = (CardsIdentity) obj;
        return Intrinsics.areEqual(this.realSimIdentity, other.realSimIdentity) && Intrinsics.areEqual(this.missingSimIdentity, other.missingSimIdentity) && Intrinsics.areEqual(this.stats, other.stats) && this.canVerifySimPresence == other.canVerifySimPresence;
    }

    @Override
    public final int hashCode() {
        // The fold is ((real * 31 + missing) * 31 + stats) * 31 + flag hash, in the same field
        // order as equals. A null list or map throws here, while equals accepts nulls through
        // areEqual.
        return Boolean.hashCode(this.canVerifySimPresence) + ((this.stats.hashCode() + ((this.missingSimIdentity.hashCode() + (this.realSimIdentity.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CardsIdentity(realSimIdentity=" + this.realSimIdentity + ", missingSimIdentity=" + this.missingSimIdentity + ", stats=" + this.stats + ", canVerifySimPresence=" + this.canVerifySimPresence + ")";
    }
}
