package app.keepalive.dao;

import s.HashCombiner;
import hashing.HashBuilder;
import logging.SendLog;
import kotlin.jvm.internal.Intrinsics;

/**
 * One send_history row. equals compares all eleven fields, so two rows that differ only in
 * retryCount are unequal.
 */
public final class SendHistoryEntity {
    public final long sendId;
    public final int simId;
    public final long scheduledForMillis;
    public final long occurrenceBaseMillis;
    public final Long lastAttemptAtMillis;
    public final String outcome;
    public final String failureReason;
    public final String recipient;
    public final String message;
    public final Long firstAttemptAtMillis;
    public final int retryCount;

    public SendHistoryEntity(long sendId, int simId, long scheduledForMillis, long occurrenceBaseMillis, Long lastAttemptAtMillis, String outcome, String failureReason, String recipient, String message, Long firstAttemptAtMillis, int retryCount) {
        // outcome, recipient and message must not be null. failureReason and the two nullable
        // timestamps may be null.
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
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SendHistoryEntity)) return false;
        SendHistoryEntity sendHistoryEntity = (SendHistoryEntity) obj;
        if (this.sendId != sendHistoryEntity.sendId) return false;
        if (this.simId != sendHistoryEntity.simId) return false;
        if (this.scheduledForMillis != sendHistoryEntity.scheduledForMillis) return false;
        if (this.occurrenceBaseMillis != sendHistoryEntity.occurrenceBaseMillis) return false;
        if (!Intrinsics.areEqual(this.lastAttemptAtMillis, sendHistoryEntity.lastAttemptAtMillis))
            return false;
        if (!Intrinsics.areEqual(this.outcome, sendHistoryEntity.outcome)) return false;
        if (!Intrinsics.areEqual(this.failureReason, sendHistoryEntity.failureReason)) return false;
        if (!Intrinsics.areEqual(this.recipient, sendHistoryEntity.recipient)) return false;
        if (!Intrinsics.areEqual(this.message, sendHistoryEntity.message)) return false;
        if (!Intrinsics.areEqual(this.firstAttemptAtMillis, sendHistoryEntity.firstAttemptAtMillis))
            return false;
        return this.retryCount == sendHistoryEntity.retryCount;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields in the same order as equals, multiplying by 31 between steps. A
        // null Long or null failureReason contributes 0. Adding a field means changing equals,
        // hashCode and toString together.
        int iCombine = HashBuilder.combine(HashBuilder.combine(HashCombiner.combine(this.simId, Long.hashCode(this.sendId) * 31, 31), 31, this.scheduledForMillis), 31, this.occurrenceBaseMillis);
        Long lastAttemptAt = this.lastAttemptAtMillis;
        int iCombine2 = SendLog.combine((iCombine + (lastAttemptAt == null ? 0 : lastAttemptAt.hashCode())) * 31, 31, this.outcome);
        String reason = this.failureReason;
        int iCombine3 = SendLog.combine(SendLog.combine((iCombine2 + (reason == null ? 0 : reason.hashCode())) * 31, 31, this.recipient), 31, this.message);
        Long firstAttemptAt = this.firstAttemptAtMillis;
        return Integer.hashCode(this.retryCount) + ((iCombine3 + (firstAttemptAt != null ? firstAttemptAt.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Labels sendId as id. It prints recipient and message in full, so logging this writes
        // phone numbers and message text.
        return "SendHistoryEntity(id=" + this.sendId + ", simId=" + this.simId + ", scheduledForMillis=" + this.scheduledForMillis + ", occurrenceBaseMillis=" + this.occurrenceBaseMillis + ", lastAttemptAtMillis=" + this.lastAttemptAtMillis + ", outcome=" + this.outcome + ", failureReason=" + this.failureReason + ", recipient=" + this.recipient + ", message=" + this.message + ", firstAttemptAtMillis=" + this.firstAttemptAtMillis + ", retryCount=" + this.retryCount + ")";
    }
}
