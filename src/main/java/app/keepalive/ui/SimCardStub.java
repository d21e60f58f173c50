package app.keepalive.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI model of a SIM card.
 */
public final class SimCardStub {
    public final int simId;
    public final String label;
    public final int slot;
    public final String carrier;
    public final SimCardStatus status;
    public final Long lastSentAtMillis;
    public final Long nextSendAtMillis;
    public final int sendCount;
    public final boolean keepaliveEnabled;

    /**
     * lastSentAtMillis and nextSendAtMillis are boxed and may be null.
     */
    public SimCardStub(int i, String str, int i2, String str2, SimCardStatus simCardStatus, Long l, Long l2, int i3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(str2, "carrier");
        Intrinsics.checkNotNullParameter(simCardStatus, "status");
        this.simId = i;
        this.label = str;
        this.slot = i2;
        this.carrier = str2;
        this.status = simCardStatus;
        this.lastSentAtMillis = l;
        this.nextSendAtMillis = l2;
        this.sendCount = i3;
        this.keepaliveEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimCardStub)) {
            return false;
        }
        SimCardStub simCardStub = (SimCardStub) obj;
        // Status is compared by reference, which is exact for enum constants.
        if (this.simId != simCardStub.simId || !Intrinsics.areEqual(this.label, simCardStub.label) || this.slot != simCardStub.slot || !Intrinsics.areEqual(this.carrier, simCardStub.carrier) || this.status != simCardStub.status || !Intrinsics.areEqual(this.lastSentAtMillis, simCardStub.lastSentAtMillis) || !Intrinsics.areEqual(this.nextSendAtMillis, simCardStub.nextSendAtMillis) || this.sendCount != simCardStub.sendCount) {
            return false;
        }
        z = this.keepaliveEnabled;
        z2 = simCardStub.keepaliveEnabled;
        return z == z2;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain over simId, label, slot, carrier and status, followed by the
        // timestamps, sendCount and keepaliveEnabled.
        int hashCode = (this.status.hashCode() + logging.SendLog.combine(s.HashCombiner.combine(this.slot, logging.SendLog.combine(Integer.hashCode(this.simId) * 31, 31, this.label), 31), 31, this.carrier)) * 31;
        Long l = this.lastSentAtMillis;
        int i2 = 0;
        // A null timestamp contributes 0, the same as a timestamp of 0L. The hashes collide, but
        // equals still tells them apart.
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.nextSendAtMillis;
        if (l2 != null) {
            i2 = l2.hashCode();
        }
        return Boolean.hashCode(this.keepaliveEnabled) + s.HashCombiner.combine(this.sendCount, (hashCode2 + i2) * 31, 31);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order.
        int i = this.simId;
        String str = this.label;
        int i2 = this.slot;
        String str2 = this.carrier;
        SimCardStatus simCardStatus = this.status;
        Long l = this.lastSentAtMillis;
        Long l2 = this.nextSendAtMillis;
        int i3 = this.sendCount;
        boolean z = this.keepaliveEnabled;
        StringBuilder builder = new StringBuilder("SimCardStub(simId=");
        builder.append(i);
        builder.append(", label=");
        builder.append(str);
        builder.append(", slot=");
        builder.append(i2);
        builder.append(", carrier=");
        builder.append(str2);
        builder.append(", status=");
        builder.append(simCardStatus);
        builder.append(", lastSentAtMillis=");
        builder.append(l);
        builder.append(", nextSendAtMillis=");
        builder.append(l2);
        builder.append(", sendCount=");
        builder.append(i3);
        builder.append(", keepaliveEnabled=");
        builder.append(z);
        builder.append(")");
        return builder.toString();
    }
}
