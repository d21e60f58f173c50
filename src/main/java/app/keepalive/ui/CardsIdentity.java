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

    public CardsIdentity(List list, List list2, Map map, boolean z) {
        this.realSimIdentity = list;
        this.missingSimIdentity = list2;
        this.stats = map;
        this.canVerifySimPresence = z;
    }

    /**
     * Each set bit in i takes that field from cardsIdentity instead of the argument: 1
     * realSimIdentity, 2 missingSimIdentity, 4 stats, 8 canVerifySimPresence. For example, i = 11
     * replaces only stats with linkedHashMap.
     */
    public static CardsIdentity copy(CardsIdentity cardsIdentity, ArrayList list, List list2, LinkedHashMap linkedHashMap, boolean z, int i) {
        List list3 = list;
        if ((i & 1) != 0) {
            list3 = cardsIdentity.realSimIdentity;
        }
        if ((i & 2) != 0) {
            list2 = cardsIdentity.missingSimIdentity;
        }
        Map map = linkedHashMap;
        if ((i & 4) != 0) {
            map = cardsIdentity.stats;
        }
        boolean z2 = z;
        if ((i & 8) != 0) {
            z2 = cardsIdentity.canVerifySimPresence;
        }
        // With no bit set, cardsIdentity is not read before this line, so a null source still
        // throws here.
        cardsIdentity.getClass();
        Intrinsics.checkNotNullParameter(list3, "realSimIdentity");
        Intrinsics.checkNotNullParameter(list2, "missingSimIdentity");
        Intrinsics.checkNotNullParameter(map, "stats");
        return new CardsIdentity(list3, list2, map, z2);
    }

    /**
     * Equal only when all four fields match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsIdentity)) {
            return false;
        }
        CardsIdentity cardsIdentity = (CardsIdentity) obj;
        return Intrinsics.areEqual(this.realSimIdentity, cardsIdentity.realSimIdentity) && Intrinsics.areEqual(this.missingSimIdentity, cardsIdentity.missingSimIdentity) && Intrinsics.areEqual(this.stats, cardsIdentity.stats) && this.canVerifySimPresence == cardsIdentity.canVerifySimPresence;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, matching the fields equals
        // compares.
        return Boolean.hashCode(this.canVerifySimPresence) + ((this.stats.hashCode() + ((this.missingSimIdentity.hashCode() + (this.realSimIdentity.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CardsIdentity(realSimIdentity=" + this.realSimIdentity + ", missingSimIdentity=" + this.missingSimIdentity + ", stats=" + this.stats + ", canVerifySimPresence=" + this.canVerifySimPresence + ")";
    }
}
