/*
 * Holds one configuration row as an immutable value of nineteen fields. The constructor rejects a
 * null recipientPhone, message or selectedMonths, while endDate and the three Long timestamps may
 * be null. equals compares every one of the nineteen fields, hashCode passes every field into its
 * hash, and toString prints them all.
 */
package app.keepalive.dao;

import kotlin.jvm.internal.Intrinsics;
import hashing.BooleanHash;
import hashing.IntHash;
import hashing.StringHash;

public final class SimConfigEntity {
    public final boolean enabled;
    public final int endType;
    /**
     * The only String field without a null check, so null is allowed here.
     */
    public final String endDate;
    public final int freqType;
    public final int hour;
    public final int maxSends;
    public final int minute;
    public final String message;
    public final int sendCount;
    public final String selectedMonths;
    public final int simId;
    public final int timeWindowMinutes;
    public final int daysInterval;
    public final int dayOfMonth;
    /**
     * Nullable, like nextSendAtMillis and lastSentOccurrenceMillis; equals and hashCode handle
     * null for each of them.
     */
    public final java.lang.Long lastSentAtMillis;
    public final java.lang.Long lastSentOccurrenceMillis;
    public final int monthsInterval;
    public final java.lang.Long nextSendAtMillis;
    public final java.lang.String recipientPhone;

    public SimConfigEntity(int simId, boolean enabled, String recipientPhone, String message, int hour, int minute, int freqType, int daysInterval, int monthsInterval, int dayOfMonth, String selectedMonths, int endType, int maxSends, String endDate, int timeWindowMinutes, java.lang.Long nextSendAtMillis, java.lang.Long lastSentAtMillis, java.lang.Long lastSentOccurrenceMillis, int sendCount) {
        // These checks throw before any field is assigned, so no instance ever holds null in these
        // three fields.
        Intrinsics.checkNotNullParameter(recipientPhone, "recipientPhone");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(selectedMonths, "selectedMonths");
        this.simId = simId;
        this.enabled = enabled;
        this.recipientPhone = recipientPhone;
        this.message = message;
        this.hour = hour;
        this.minute = minute;
        this.freqType = freqType;
        this.daysInterval = daysInterval;
        this.monthsInterval = monthsInterval;
        this.dayOfMonth = dayOfMonth;
        this.selectedMonths = selectedMonths;
        this.endType = endType;
        this.maxSends = maxSends;
        this.endDate = endDate;
        this.timeWindowMinutes = timeWindowMinutes;
        this.nextSendAtMillis = nextSendAtMillis;
        this.lastSentAtMillis = lastSentAtMillis;
        this.lastSentOccurrenceMillis = lastSentOccurrenceMillis;
        this.sendCount = sendCount;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof SimConfigEntity)) {
            return false;
        }
        SimConfigEntity that = (SimConfigEntity) other;
        // Primitives compare with ==, while Strings and Longs use Intrinsics.areEqual, which is
        // null-safe: two null endDate values count as equal, but one null and one set do not.
        return this.simId == that.simId && this.enabled == that.enabled && Intrinsics.areEqual(this.recipientPhone, that.recipientPhone) && Intrinsics.areEqual(this.message, that.message) && this.hour == that.hour && this.minute == that.minute && this.freqType == that.freqType && this.daysInterval == that.daysInterval && this.monthsInterval == that.monthsInterval && this.dayOfMonth == that.dayOfMonth && Intrinsics.areEqual(this.selectedMonths, that.selectedMonths) && this.endType == that.endType && this.maxSends == that.maxSends && Intrinsics.areEqual(this.endDate, that.endDate) && this.timeWindowMinutes == that.timeWindowMinutes && Intrinsics.areEqual(this.nextSendAtMillis, that.nextSendAtMillis) && Intrinsics.areEqual(this.lastSentAtMillis, that.lastSentAtMillis) && Intrinsics.areEqual(this.lastSentOccurrenceMillis, that.lastSentOccurrenceMillis) && this.sendCount == that.sendCount;
    }

    public final int hashCode() {
        // Fields are folded into the hash in the same order equals compares them, and each helper
        // combine call is given the constant 31.
        int hash = StringHash.combine(StringHash.combine(BooleanHash.combine(java.lang.Integer.hashCode(this.simId) * 31, 31, this.enabled), 31, this.recipientPhone), 31, this.message);
        int withMonths = StringHash.combine(IntHash.combine(this.dayOfMonth, IntHash.combine(this.monthsInterval, IntHash.combine(this.daysInterval, IntHash.combine(this.freqType, IntHash.combine(this.minute, IntHash.combine(this.hour, hash, 31), 31), 31), 31), 31), 31), 31, this.selectedMonths);
        int withMaxSends = IntHash.combine(this.maxSends, IntHash.combine(this.endType, withMonths, 31), 31);
        java.lang.String endDate = this.endDate;
        // From endDate onward the steps are written inline: a null field adds 0, and the sum is
        // then multiplied by 31.
        int withWindow = IntHash.combine(this.timeWindowMinutes, (withMaxSends + (endDate == null ? 0 : endDate.hashCode())) * 31, 31);
        java.lang.Long nextSend = this.nextSendAtMillis;
        int withNextSend = (withWindow + (nextSend == null ? 0 : nextSend.hashCode())) * 31;
        java.lang.Long lastSent = this.lastSentAtMillis;
        int withLastSent = (withNextSend + (lastSent == null ? 0 : lastSent.hashCode())) * 31;
        java.lang.Long lastOccurrence = this.lastSentOccurrenceMillis;
        // sendCount is added last, with no further multiply. For example, with
        // lastSentOccurrenceMillis null and sendCount 2, the result is withLastSent * 31 + 2.
        return java.lang.Integer.hashCode(this.sendCount) + ((withLastSent + (lastOccurrence != null ? lastOccurrence.hashCode() : 0)) * 31);
    }

    public final java.lang.String toString() {
        // Prints every field in constructor order, including recipientPhone and message in full.
        return "SimConfigEntity(simId=" + this.simId + ", enabled=" + this.enabled + ", recipientPhone=" + this.recipientPhone + ", message=" + this.message + ", hour=" + this.hour + ", minute=" + this.minute + ", freqType=" + this.freqType + ", daysInterval=" + this.daysInterval + ", monthsInterval=" + this.monthsInterval + ", dayOfMonth=" + this.dayOfMonth + ", selectedMonths=" + this.selectedMonths + ", endType=" + this.endType + ", maxSends=" + this.maxSends + ", endDate=" + this.endDate + ", timeWindowMinutes=" + this.timeWindowMinutes + ", nextSendAtMillis=" + this.nextSendAtMillis + ", lastSentAtMillis=" + this.lastSentAtMillis + ", lastSentOccurrenceMillis=" + this.lastSentOccurrenceMillis + ", sendCount=" + this.sendCount + ')';
    }
}
