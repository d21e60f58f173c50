/*
 * Immutable value record of one SIM's identity fields plus the time it was last seen, with
 * equality, hashing and text form over all eight fields. The fields are final, so updating the
 * timestamp means building a new record with copyWithLastSeenAt.
 */
package app.keepalive;



import kotlin.jvm.internal.Intrinsics;
import hashing.BooleanHash;
import hashing.IntHash;
import hashing.StringHash;

public final class CachedSimIdentity {
    public final int simId;
    public final String displayName;
    public final String carrierName;
    public final int slotIndex;
    public final String networkOperatorName;
    public final String simOperatorName;
    public final boolean isNetworkRoaming;
    public final long lastSeenAtMillis;

    public CachedSimIdentity(int simId, String displayName, String carrierName, int slotIndex, String networkOperatorName, String simOperatorName, boolean isNetworkRoaming, long lastSeenAtMillis) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(carrierName, "carrierName");
        this.simId = simId;
        this.displayName = displayName;
        this.carrierName = carrierName;
        this.slotIndex = slotIndex;
        this.networkOperatorName = networkOperatorName;
        this.simOperatorName = simOperatorName;
        this.isNetworkRoaming = isNetworkRoaming;
        this.lastSeenAtMillis = lastSeenAtMillis;
    }

    /**
     * Copies every field from identity except lastSeenAtMillis, which takes the given value, and
     * leaves identity unchanged. The checks repeat the constructor's rule that displayName and
     * carrierName are non-null. The two operator names may be null.
     */
    public static CachedSimIdentity copyWithLastSeenAt(CachedSimIdentity identity, long lastSeenAtMillis) {
        String displayName = identity.displayName;
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        String carrierName = identity.carrierName;
        Intrinsics.checkNotNullParameter(carrierName, "carrierName");
        return new CachedSimIdentity(identity.simId, displayName, carrierName, identity.slotIndex, identity.networkOperatorName, identity.simOperatorName, identity.isNetworkRoaming, lastSeenAtMillis);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedSimIdentity)) {
            return false;
        }
        CachedSimIdentity that = (CachedSimIdentity) other;
        // All eight fields take part, lastSeenAtMillis included. So a record and its
        // copyWithLastSeenAt copy with a different time are not equal. The nullable operator names
        // are compared null-safely through Intrinsics.areEqual.
        if (this.simId != that.simId || !Intrinsics.areEqual(this.displayName, that.displayName) || !Intrinsics.areEqual(this.carrierName, that.carrierName) || this.slotIndex != that.slotIndex || !Intrinsics.areEqual(this.networkOperatorName, that.networkOperatorName) || !Intrinsics.areEqual(this.simOperatorName, that.simOperatorName) || this.isNetworkRoaming != that.isNetworkRoaming || this.lastSeenAtMillis != that.lastSeenAtMillis) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in through the hashing helpers in the order simId, displayName,
        // carrierName, slotIndex, networkOperatorName. The next line adds simOperatorName and
        // isNetworkRoaming, then the hash of lastSeenAtMillis. Every field that equals checks
        // therefore also feeds the hash.
        int partialHash = StringHash.combine(IntHash.combine(this.slotIndex, StringHash.combine(StringHash.combine(Integer.hashCode(this.simId) * 31, 31, this.displayName), 31, this.carrierName), 31), 31, this.networkOperatorName);
        return Long.hashCode(this.lastSeenAtMillis) + BooleanHash.combine(StringHash.combine(partialHash, 31, this.simOperatorName), 31, this.isNetworkRoaming);
    }

    public final String toString() {
        return "CachedSimIdentity(simId=" + this.simId + ", displayName=" + this.displayName + ", carrierName=" + this.carrierName + ", slotIndex=" + this.slotIndex + ", networkOperatorName=" + this.networkOperatorName + ", simOperatorName=" + this.simOperatorName + ", isNetworkRoaming=" + this.isNetworkRoaming + ", lastSeenAtMillis=" + this.lastSeenAtMillis + ")";
    }
}
