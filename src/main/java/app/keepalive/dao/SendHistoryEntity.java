/*
 * Immutable value for one send_history row: one scheduled send for a SIM with its times, outcome
 * text, recipient, message and attempt bookkeeping. equals compares every field, hashCode folds
 * the same fields in declaration order, and toString prints them all, labelling sendId as id.
 * Instances come back from loadOpenRow and the history flows.
 */
package app.keepalive.dao;

import kotlin.jvm.internal.Intrinsics;
import hashing.IntHash;
import hashing.LongHash;
import hashing.StringHash;

public final class SendHistoryEntity {
    public final long sendId;
    public final int simId;
    public final long scheduledForMillis;
    public final long occurrenceBaseMillis;
    /**
     * Nullable, as are failureReason and firstAttemptAtMillis; null is compared and hashed as an
     * ordinary value.
     */
    public final Long lastAttemptAtMillis;
    /**
     * Plain text rather than SendStatus; repository queries compare it against names such as
     * 'SENT' and 'SKIPPED'.
     */
    public final String outcome;
    public final String failureReason;
    public final String recipient;
    public final String message;
    public final Long firstAttemptAtMillis;
    public final int retryCount;

    public SendHistoryEntity(long sendId, int simId, long scheduledForMillis, long occurrenceBaseMillis, Long lastAttemptAtMillis, String outcome, String failureReason, String recipient, String message, Long firstAttemptAtMillis, int retryCount) {
        // Only these three fields must be non-null; passing null for any of them throws at
        // construction.
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(message, "message");
        this.sendId = sendId;
        this.simId = simId;
        this.scheduledForMillis = scheduledForMillis;
        this.occurrenceBaseMillis = occurrenceBaseMillis;
        this.lastAttemptAtMillis = lastAttemptAtMillis;
        this.outcome = outcome;
        this.failureReason = failureReason;
        this.recipient = recipient;
        this.message = message;
        this.firstAttemptAtMillis = firstAttemptAtMillis;
        this.retryCount = retryCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendHistoryEntity)) return false;
        SendHistoryEntity that = (SendHistoryEntity) other;
        if (this.sendId != that.sendId) return false;
        if (this.simId != that.simId) return false;
        if (this.scheduledForMillis != that.scheduledForMillis) return false;
        if (this.occurrenceBaseMillis != that.occurrenceBaseMillis) return false;
        // areEqual treats two nulls as equal and a null against a non-null as unequal.
        if (!Intrinsics.areEqual(this.lastAttemptAtMillis, that.lastAttemptAtMillis))
            return false;
        if (!Intrinsics.areEqual(this.outcome, that.outcome)) return false;
        if (!Intrinsics.areEqual(this.failureReason, that.failureReason)) return false;
        if (!Intrinsics.areEqual(this.recipient, that.recipient)) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (!Intrinsics.areEqual(this.firstAttemptAtMillis, that.firstAttemptAtMillis))
            return false;
        return this.retryCount == that.retryCount;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, scaling by 31 between steps, so any two entities
        // equal under equals get the same hash.
        int withTimes = LongHash.combine(LongHash.combine(IntHash.combine(this.simId, Long.hashCode(this.sendId) * 31, 31), 31, this.scheduledForMillis), 31, this.occurrenceBaseMillis);
        Long lastAttemptAt = this.lastAttemptAtMillis;
        // A null lastAttemptAtMillis adds 0 at its step instead of throwing; failureReason and
        // firstAttemptAtMillis are handled the same way below.
        int withOutcome = StringHash.combine((withTimes + (lastAttemptAt == null ? 0 : lastAttemptAt.hashCode())) * 31, 31, this.outcome);
        String reason = this.failureReason;
        int withMessage = StringHash.combine(StringHash.combine((withOutcome + (reason == null ? 0 : reason.hashCode())) * 31, 31, this.recipient), 31, this.message);
        Long firstAttemptAt = this.firstAttemptAtMillis;
        // retryCount is added last without a further multiply, closing the chain.
        return Integer.hashCode(this.retryCount) + ((withMessage + (firstAttemptAt != null ? firstAttemptAt.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints sendId under the label id, so log lines read id= rather than sendId=.
        return "SendHistoryEntity(id=" + this.sendId + ", simId=" + this.simId + ", scheduledForMillis=" + this.scheduledForMillis + ", occurrenceBaseMillis=" + this.occurrenceBaseMillis + ", lastAttemptAtMillis=" + this.lastAttemptAtMillis + ", outcome=" + this.outcome + ", failureReason=" + this.failureReason + ", recipient=" + this.recipient + ", message=" + this.message + ", firstAttemptAtMillis=" + this.firstAttemptAtMillis + ", retryCount=" + this.retryCount + ")";
    }
}
