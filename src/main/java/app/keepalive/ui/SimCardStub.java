/*
 * Immutable UI model of one SIM card: id, label, slot, carrier, status, optional last and next
 * send times, send count and keepalive flag. The constructor rejects a null label, carrier or
 * status, while both timestamps may be null. equals compares all nine fields. hashCode folds the
 * same fields with multiplier 31 through the IntHash and StringHash helpers, counting a null
 * timestamp as 0, and toString prints every field.
 */
package app.keepalive.ui;

import kotlin.jvm.internal.Intrinsics;
import hashing.IntHash;
import hashing.StringHash;

/**
 * UI model of a SIM card.
 */
public final class SimCardStub {
    public final int simId;
    public final String label;
    public final int slot;
    public final String carrier;
    public final SimCardStatus status;
    /**
     * Unlike label and carrier, both timestamps are nullable. equals treats null as its own value,
     * and hashCode counts it as 0.
     */
    public final Long lastSentAtMillis;
    public final Long nextSendAtMillis;
    public final int sendCount;
    public final boolean keepaliveEnabled;

    public SimCardStub(int simId, String label, int slot, String carrier, SimCardStatus status, Long lastSentAtMillis, Long nextSendAtMillis, int sendCount, boolean keepaliveEnabled) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(carrier, "carrier");
        Intrinsics.checkNotNullParameter(status, "status");
        this.simId = simId;
        this.label = label;
        this.slot = slot;
        this.carrier = carrier;
        this.status = status;
        this.lastSentAtMillis = lastSentAtMillis;
        this.nextSendAtMillis = nextSendAtMillis;
        this.sendCount = sendCount;
        this.keepaliveEnabled = keepaliveEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimCardStub)) {
            return false;
        }
        SimCardStub other = (SimCardStub) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. status
        // is compared by identity, which works because enum constants are singletons.
        if (this.simId != other.simId || !Intrinsics.areEqual(this.label, other.label) || this.slot != other.slot || !Intrinsics.areEqual(this.carrier, other.carrier) || this.status != other.status || !Intrinsics.areEqual(this.lastSentAtMillis, other.lastSentAtMillis) || !Intrinsics.areEqual(this.nextSendAtMillis, other.nextSendAtMillis) || this.sendCount != other.sendCount) {
            return false;
        }
        return this.keepaliveEnabled == other.keepaliveEnabled;
    }

    @Override
    public final int hashCode() {
        // The hash covers fields in declaration order, starting from simId * 31, and adds
        // keepaliveEnabled last without a multiplier. Reordering these steps changes every hash
        // but not equality.
        int headHash = (this.status.hashCode() + StringHash.combine(IntHash.combine(this.slot, StringHash.combine(Integer.hashCode(this.simId) * 31, 31, this.label), 31), 31, this.carrier)) * 31;
        Long lastSent = this.lastSentAtMillis;
        int nextSendHash = 0;
        // A null lastSentAtMillis adds 0, the same as 0L, whose hashCode is 0. equals still tells
        // the two apart.
        int withLastSentHash = (headHash + (lastSent == null ? 0 : lastSent.hashCode())) * 31;
        Long nextSend = this.nextSendAtMillis;
        if (nextSend != null) {
            nextSendHash = nextSend.hashCode();
        }
        return Boolean.hashCode(this.keepaliveEnabled) + IntHash.combine(this.sendCount, (withLastSentHash + nextSendHash) * 31, 31);
    }

    @Override
    public final String toString() {
        int simId = this.simId;
        String label = this.label;
        int slot = this.slot;
        String carrier = this.carrier;
        SimCardStatus status = this.status;
        Long lastSentAtMillis = this.lastSentAtMillis;
        Long nextSendAtMillis = this.nextSendAtMillis;
        int sendCount = this.sendCount;
        boolean keepaliveEnabled = this.keepaliveEnabled;
        // The output looks like SimCardStub(simId=1, label=..., ...), with null timestamps printed
        // as null.
        StringBuilder builder = new StringBuilder("SimCardStub(simId=");
        builder.append(simId);
        builder.append(", label=");
        builder.append(label);
        builder.append(", slot=");
        builder.append(slot);
        builder.append(", carrier=");
        builder.append(carrier);
        builder.append(", status=");
        builder.append(status);
        builder.append(", lastSentAtMillis=");
        builder.append(lastSentAtMillis);
        builder.append(", nextSendAtMillis=");
        builder.append(nextSendAtMillis);
        builder.append(", sendCount=");
        builder.append(sendCount);
        builder.append(", keepaliveEnabled=");
        builder.append(keepaliveEnabled);
        builder.append(")");
        return builder.toString();
    }
}
