/*
 * Coroutine body that moves one send_history row to a final status and applies the attached
 * follow-up only if exactly one row changed. A previous status of SENDING selects updateIfOpen,
 * which also takes expectedLastAttemptAt; any other status selects updateIfPending. The
 * FinalizeFollowUp subtype then picks the extra work. A SentRecord completes the SIM config and
 * then either releases the SIM or inserts the next row. A PendingSendRecord sets the next send
 * time and inserts the next row. EndSchedule releases the SIM. ClearPending and DisableAndClear
 * delete pending rows and null the next send time, DisableAndClear after saving the config. The
 * result is Boolean true only for one updated row.
 */
package app.keepalive.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class FinalizeSendOutcome extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Only the value SENDING is treated specially; every other value takes the updateIfPending
     * path.
     */
    public final SendStatus expectedStatus;
    public final ScheduleRepository repository;
    public final long sendId;
    public final SendStatus newStatus;
    public final Long lastAttemptAt;
    public final String failureReason;
    public final int retryCount;
    public final Long firstAttemptAt;
    /**
     * Used only on the updateIfOpen path and ignored otherwise.
     */
    public final Long expectedLastAttemptAt;
    /**
     * Must be one of the five subtypes tested below, or NoWhenBranchMatchedException is thrown
     * once a row updates.
     */
    public final FinalizeFollowUp followUp;

    /**
     * The parameter order differs from the fields. expectedStatus is the previous status and
     * newStatus the new one. lastAttemptAt is sent-at, firstAttemptAt the first attempt, and expectedLastAttemptAt is the guard value.
     */
    public FinalizeSendOutcome(int retryCount, long sendId, Continuation continuation, FinalizeFollowUp followUp, ScheduleRepository repository, SendStatus expectedStatus, SendStatus newStatus, Long lastAttemptAt, Long firstAttemptAt, Long expectedLastAttemptAt, String failureReason) {
        super(1, continuation);
        this.expectedStatus = expectedStatus;
        this.repository = repository;
        this.sendId = sendId;
        this.newStatus = newStatus;
        this.lastAttemptAt = lastAttemptAt;
        this.failureReason = failureReason;
        this.retryCount = retryCount;
        this.firstAttemptAt = firstAttemptAt;
        this.expectedLastAttemptAt = expectedLastAttemptAt;
        this.followUp = followUp;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        // All ten captured values are passed in the constructor's order, not the field order.
        FinalizeSendOutcome finalizeSendOutcome = new FinalizeSendOutcome(this.retryCount, this.sendId, continuation, this.followUp, this.repository, this.expectedStatus, this.newStatus, this.lastAttemptAt, this.firstAttemptAt, this.expectedLastAttemptAt, this.failureReason);
        return finalizeSendOutcome.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean wasSending;
        int updatedRows;
        ResultKt.throwOnFailure(result);
        // The count that unlocks the follow-up; any other count skips it and makes the result
        // false.
        int oneRow = 1;
        // A previous status of SENDING routes to updateIfOpen, which also takes the expected
        // value. Any other previous status uses updateIfPending.
        if (this.expectedStatus == SendStatus.SENDING) {
            wasSending = true;
        } else {
            wasSending = false;
        }
        SendStatus newStatus = this.newStatus;
        ScheduleRepository scheduleRepository = this.repository;
        if (wasSending) {
            SendHistoryDao dao = scheduleRepository.sendHistoryDao;
            String name = newStatus.name();
            Long lastAttemptAt = this.lastAttemptAt;
            long sendId = this.sendId;
            String failureReason = this.failureReason;
            Long firstAttemptAt = this.firstAttemptAt;
            Long expectedLastAttemptAt = this.expectedLastAttemptAt;
            // The guard value goes last, after the first-attempt time.
            updatedRows = dao.updateIfOpen(sendId, name, lastAttemptAt, failureReason, this.retryCount, firstAttemptAt, expectedLastAttemptAt);
        } else {
            SendHistoryDao dao = scheduleRepository.sendHistoryDao;
            String name = newStatus.name();
            Long lastAttemptAt = this.lastAttemptAt;
            long sendId = this.sendId;
            String failureReason = this.failureReason;
            Long firstAttemptAt = this.firstAttemptAt;
            int retryCount = this.retryCount;
            // This path takes no guard value.
            updatedRows = dao.updateIfPending(sendId, name, lastAttemptAt, failureReason, retryCount, firstAttemptAt);
        }
        // The outcome's follow-up work runs only when exactly one row was finalized
        if (updatedRows == oneRow) {
            FinalizeFollowUp followUp = this.followUp;
            boolean isSent = followUp instanceof SentRecord;
            if (isSent) {
                Number sentAt = this.lastAttemptAt;
                if (sentAt == null) {
                    // A SentRecord needs lastAttemptAt because it is bound as the first parameter
                    // of completeSend.
                    throw new IllegalStateException("a success finalize carries the sent-at time");
                }
                long sentAtMillis = sentAt.longValue();
                SimConfigDao simConfigDao = repository.simConfigDao;
                SentRecord sent = (SentRecord) followUp;
                RoomDatabase database = simConfigDao.__db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement completeSend = simConfigDao.__preparedStmtOfCompleteSend;
                SupportSQLiteStatement stmt = completeSend.acquire();
                // Bind order is sent-at 1, completed base 2, sent count 3, next send time 4 (NULL
                // when absent), SIM id 5.
                stmt.bindLong(1, sentAtMillis);
                stmt.bindLong(2, sent.completedBaseMillis);
                stmt.bindLong(3, sent.sentCount);
                Long nextSendAt = sent.nextSendAtMillis;
                if (nextSendAt == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, nextSendAt.longValue());
                }
                stmt.bindLong(5, sent.simId);
                try {
                    // Same pattern as elsewhere: only setTransactionSuccessful commits, and
                    // release runs even if the update throws.
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    completeSend.release(stmt);
                }
                Long nextBase = sent.nextOccurrenceBaseMillis;
                int sentSimId = sent.simId;
                // A null next send time ends the schedule and demands a null next base; otherwise
                // both are required. For example, a next send time of 120000 with base 60000
                // inserts a row for that SIM at 120000 with base 60000, reusing the recipient and
                // message.
                if (nextSendAt == null) {
                    if (nextBase != null) {
                        throw new IllegalStateException("an ending success carries no next base");
                    }
                    repository.simConfigDao.releaseSim(sentSimId);
                } else {
                    if (nextSendAt == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    long nextSendAtMillis = nextSendAt.longValue();
                    if (nextBase == null) {
                        throw new IllegalStateException("a continuing success carries the next base");
                    }
                    repository.sendHistoryDao.insert(sent.simId, nextSendAtMillis, nextBase.longValue(), sent.recipient, sent.message);
                }
            } else if (followUp instanceof PendingSendRecord) {
                PendingSendRecord pending = (PendingSendRecord) followUp;
                // Boxed because setNextSendAt takes a nullable Long, as the ClearPending branch
                // passes null.
                Long nextSendAt = new Long(pending.nextSendAtMillis);
                // The config's next send time is stored before the matching pending row is
                // inserted.
                repository.simConfigDao.setNextSendAt(pending.simId, nextSendAt);
                repository.sendHistoryDao.insert(pending.simId, pending.nextSendAtMillis, pending.nextOccurrenceBaseMillis, pending.recipient, pending.message);
            } else if (followUp instanceof EndSchedule) {
                repository.simConfigDao.releaseSim(((EndSchedule) followUp).simId);
            } else if (followUp instanceof ClearPending) {
                int clearedSimId = ((ClearPending) followUp).simId;
                // Pending rows are deleted first, then the config's next send time is set to null.
                repository.sendHistoryDao.deletePending(clearedSimId);
                repository.simConfigDao.setNextSendAt(clearedSimId, null);
            } else if (followUp instanceof DisableAndClear) {
                SimConfigEntity entity = ((DisableAndClear) followUp).config.toEntity();
                // The config is saved with Boolean.FALSE before its pending rows are cleared, and
                // the entity's SIM id is used for the clearing.
                ScheduleRepository.saveConfig(repository, entity, Boolean.FALSE);
                int failedSimId = entity.simId;
                repository.sendHistoryDao.deletePending(failedSimId);
                repository.simConfigDao.setNextSendAt(failedSimId, null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // False means no follow-up ran because the conditional update did not change exactly one
        // row.
        return Boolean.valueOf(updatedRows == oneRow);
    }
}
