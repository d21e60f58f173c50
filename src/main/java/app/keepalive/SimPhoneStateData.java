/*
 * Immutable record of the seven SIM identity fields that CachedSimIdentity also holds, with no
 * timestamp and no service flag. Equality, hashing and text form cover all seven fields.
 */
package app.keepalive;


import kotlin.jvm.internal.Intrinsics;
import hashing.IntHash;
import hashing.StringHash;

public final class SimPhoneStateData {
    public final int simId;
    public final String displayName;
    public final String carrierName;
    public final int slotIndex;
    public final String networkOperatorName;
    public final String simOperatorName;
    public final boolean isNetworkRoaming;

    public SimPhoneStateData(int simId, String displayName, String carrierName, int slotIndex, String networkOperatorName, String simOperatorName, boolean isNetworkRoaming) {
        // displayName and carrierName must be non-null, while both operator names may be null.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(carrierName, "carrierName");
        this.simId = simId;
        this.displayName = displayName;
        this.carrierName = carrierName;
        this.slotIndex = slotIndex;
        this.networkOperatorName = networkOperatorName;
        this.simOperatorName = simOperatorName;
        this.isNetworkRoaming = isNetworkRoaming;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimPhoneStateData)) {
            return false;
        }
        SimPhoneStateData that = (SimPhoneStateData) other;
        // The nullable operator names are compared through Intrinsics.areEqual, so two null names
        // count as equal.
        return this.simId == that.simId && Intrinsics.areEqual(this.displayName, that.displayName) && Intrinsics.areEqual(this.carrierName, that.carrierName) && this.slotIndex == that.slotIndex && Intrinsics.areEqual(this.networkOperatorName, that.networkOperatorName) && Intrinsics.areEqual(this.simOperatorName, that.simOperatorName) && this.isNetworkRoaming == that.isNetworkRoaming;
    }

    public final int hashCode() {
        // Folds in simId, displayName, carrierName, slotIndex, networkOperatorName and
        // simOperatorName, in that order, through the hashing helpers. It then adds the hash of
        // isNetworkRoaming, so all seven fields feed the hash.
        return Boolean.hashCode(this.isNetworkRoaming) + StringHash.combine(StringHash.combine(IntHash.combine(this.slotIndex, StringHash.combine(StringHash.combine(Integer.hashCode(this.simId) * 31, 31, this.displayName), 31, this.carrierName), 31), 31, this.networkOperatorName), 31, this.simOperatorName);
    }

    public final String toString() {
        return "SimPhoneStateData(simId=" + this.simId + ", displayName=" + this.displayName + ", carrierName=" + this.carrierName + ", slotIndex=" + this.slotIndex + ", networkOperatorName=" + this.networkOperatorName + ", simOperatorName=" + this.simOperatorName + ", isNetworkRoaming=" + this.isNetworkRoaming + ")";
    }
}
