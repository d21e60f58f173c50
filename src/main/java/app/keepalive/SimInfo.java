/*
 * Immutable snapshot of one SIM: its ids, names, whether it is in service, and its roaming state.
 * Equality, hashing and text form cover all eight fields. Unlike CachedSimIdentity it carries
 * isInService and has no last-seen time.
 */
package app.keepalive;



import kotlin.jvm.internal.Intrinsics;
import hashing.BooleanHash;
import hashing.IntHash;
import hashing.StringHash;

public final class SimInfo {
    public final int simId;
    public final int slotIndex;
    public final String displayName;
    public final String carrierName;
    public final boolean isInService;
    public final String networkOperatorName;
    public final String simOperatorName;
    public final boolean isNetworkRoaming;

    public SimInfo(int simId, int slotIndex, String displayName, String carrierName, boolean isInService, String networkOperatorName, String simOperatorName, boolean isNetworkRoaming) {
        // displayName and carrierName must be non-null. The two operator names may be null.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(carrierName, "carrierName");
        this.simId = simId;
        this.slotIndex = slotIndex;
        this.displayName = displayName;
        this.carrierName = carrierName;
        this.isInService = isInService;
        this.networkOperatorName = networkOperatorName;
        this.simOperatorName = simOperatorName;
        this.isNetworkRoaming = isNetworkRoaming;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimInfo)) {
            return false;
        }
        SimInfo that = (SimInfo) other;
        // The nullable operator names go through Intrinsics.areEqual, which treats two nulls as
        // equal and never calls equals on a null.
        return this.simId == that.simId && this.slotIndex == that.slotIndex && Intrinsics.areEqual(this.displayName, that.displayName) && Intrinsics.areEqual(this.carrierName, that.carrierName) && this.isInService == that.isInService && Intrinsics.areEqual(this.networkOperatorName, that.networkOperatorName) && Intrinsics.areEqual(this.simOperatorName, that.simOperatorName) && this.isNetworkRoaming == that.isNetworkRoaming;
    }

    public final int hashCode() {
        // Combines the fields through the hashing helpers in the order simId, slotIndex,
        // displayName, carrierName, isInService, networkOperatorName, simOperatorName. It then
        // adds the hash of isNetworkRoaming, so every field that equals compares also feeds the
        // hash.
        return Boolean.hashCode(this.isNetworkRoaming) + StringHash.combine(StringHash.combine(BooleanHash.combine(StringHash.combine(StringHash.combine(IntHash.combine(this.slotIndex, Integer.hashCode(this.simId) * 31, 31), 31, this.displayName), 31, this.carrierName), 31, this.isInService), 31, this.networkOperatorName), 31, this.simOperatorName);
    }

    public final String toString() {
        return "SimInfo(simId=" + this.simId + ", slotIndex=" + this.slotIndex + ", displayName=" + this.displayName + ", carrierName=" + this.carrierName + ", isInService=" + this.isInService + ", networkOperatorName=" + this.networkOperatorName + ", simOperatorName=" + this.simOperatorName + ", isNetworkRoaming=" + this.isNetworkRoaming + ")";
    }
}
