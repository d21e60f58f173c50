package app.keepalive.dao;

import app.keepalive.dao.SimConfigStatement;
import app.ralrolia.keepsimalive.data.KeepaliveDatabase_Impl;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Writes the final outcome row. Only if exactly one row was written does it run follow-up work
 * chosen by the outcome's type. Returns whether that happened.
 */
public final class FinalizeSendOutcome extends SuspendLambda implements Function1<Object, Object> {
    public final SendStatus previousStatus;
    public final ScheduleRepository repository;
    public final long simId;
    public final SendStatus status;
    public final Long sentAt;
    public final String address;
    public final int slot;
    public final Long nextBase;
    public final Long continuation;
    public final SyncConfig outcome;

    /**
     * The parameter order differs from the fields. sendStatus is the previous status and
     * sendStatus2 the new one. l2 is sent-at, l3 the next base, and l4 is stored as continuation.
     */
    public FinalizeSendOutcome(int slot, long simId, Continuation continuation, SyncConfig syncConfig, ScheduleRepository repository, SendStatus sendStatus, SendStatus sendStatus2, Long l2, Long l3, Long l4, String str) {
        super(1, continuation);
        this.previousStatus = sendStatus;
        this.repository = repository;
        this.simId = simId;
        this.status = sendStatus2;
        this.sentAt = l2;
        this.address = str;
        this.slot = slot;
        this.nextBase = l3;
        this.continuation = l4;
        this.outcome = syncConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // The arguments are reordered to fit the constructor, not the field order.
        FinalizeSendOutcome finalizeSendOutcome = new FinalizeSendOutcome(this.slot, this.simId, continuation, this.outcome, this.repository, this.previousStatus, this.status, this.sentAt, this.nextBase, this.continuation, this.address);
        return finalizeSendOutcome.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        int index;
        ResultKt.throwOnFailure(obj);
        int i2 = 1;
        // A previous status of SENDING routes to insertSkipped, which also takes the continuation
        // value. Any other previous status uses insertWithRecipient.
        if (this.previousStatus == SendStatus.SENDING) {
            z = true;
        } else {
            z = false;
        }
        SendStatus sendStatus = this.status;
        ScheduleRepository scheduleRepository = this.repository;
        if (z) {
            SendHistoryDao dao = scheduleRepository.sendHistoryDao;
            String name = sendStatus.name();
            Long l2 = this.sentAt;
            long j2 = this.simId;
            String str = this.address;
            Long l3 = this.nextBase;
            Long l4 = this.continuation;
            index = dao.capAfterAttempt(j2, name, l2, str, this.slot, l3, l4);
        } else {
            SendHistoryDao dao2 = scheduleRepository.sendHistoryDao;
            String name2 = sendStatus.name();
            Long l5 = this.sentAt;
            long j3 = this.simId;
            String str2 = this.address;
            Long l6 = this.nextBase;
            int i3 = this.slot;
            index = dao2.updateFinished(j3, name2, l5, str2, i3, l6);
        }
        // The outcome's follow-up work runs only when exactly one row was finalized
        if (index == i2) {
            SyncConfig syncConfig = this.outcome;
            boolean z2 = syncConfig instanceof SentRecord;
            if (z2) {
                Number number = this.sentAt;
                // This throws after the outcome row is already written, so that row stays even
                // though the follow-up is never applied.
                if (number == null) {
                    throw new IllegalStateException("a success finalize carries the sent-at time");
                }
                long longValue = number.longValue();
                SimConfigDao simConfigDao = repository.simConfigDao;
                SentRecord sent = (SentRecord) syncConfig;
                RoomDatabase sqlDatabase = (KeepaliveDatabase_Impl) simConfigDao.__db;
                sqlDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement dataCollector = (SimConfigStatement) simConfigDao.__preparedStmtOfCompleteSend;
                SupportSQLiteStatement acquire = dataCollector.acquire();
                acquire.bindLong(1, longValue);
                // Five slots are bound in order: sent-at, completed base, sent count, next base
                // (bound as null when missing), then SIM id.
                acquire.bindLong(2, sent.completedBaseMillis);
                acquire.bindLong(3, sent.sentCount);
                Long d2 = sent.nextOccurrenceBase;
                if (d2 == null) {
                    acquire.bindNull(4);
                } else {
                    acquire.bindLong(4, d2.longValue());
                }
                acquire.bindLong(5, sent.simId);
                try {
                    sqlDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        sqlDatabase.setTransactionSuccessful();
                    } finally {
                        sqlDatabase.endTransaction();
                    }
                } finally {
                    dataCollector.release(acquire);
                }
                Long l7 = sent.followingOccurrenceMillis;
                int i12 = sent.simId;
                // A missing next base ends the schedule and releases the SIM. In that case a
                // following occurrence must also be missing, or this throws.
                if (d2 == null) {
                    if (l7 != null) {
                        throw new IllegalStateException("an ending success carries no next base");
                    }
                    repository.simConfigDao.releaseSim(i12);
                } else {
                    if (d2 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    long longValue2 = d2.longValue();
                    if (l7 == null) {
                        throw new IllegalStateException("a continuing success carries the next base");
                    }
                    // The schedule continues, so a history row is added from the next base to the
                    // following occurrence.
                    repository.sendHistoryDao.insert(sent.simId, longValue2, l7.longValue(), sent.address, sent.body);
                }
            } else if (syncConfig instanceof PendingSendRecord) {
                PendingSendRecord schedule = (PendingSendRecord) syncConfig;
                // For a pending outcome, last sent moves to its occurrence base and a history row
                // is opened for that base.
                Long l10 = new Long(schedule.previousScheduledAtMillis);
                repository.simConfigDao.setNextSendAt(schedule.simId, l10);
                repository.sendHistoryDao.insert(schedule.simId, schedule.previousScheduledAtMillis, schedule.nextScheduledAtMillis, schedule.recipient, schedule.message);
            } else if (syncConfig instanceof SendMarker) {
                repository.simConfigDao.releaseSim(((SendMarker) syncConfig).simId);
            } else if (syncConfig instanceof ClearPending) {
                // Clearing drops the SIM's pending rows and then sets last sent to null.
                int clearedSimId = ((ClearPending) syncConfig).simId;
                repository.sendHistoryDao.deletePending(clearedSimId);
                repository.simConfigDao.setNextSendAt(clearedSimId, null);
            } else if (syncConfig instanceof SmsFailureInfo) {
                SimConfigEntity entity = ((SmsFailureInfo) syncConfig).config.toEntity();
                // A failure first saves the config with FALSE, then clears pending rows and last
                // sent the same way as a clear does.
                ScheduleRepository.saveConfig(repository, entity, Boolean.FALSE);
                int failedSimId = entity.simId;
                repository.sendHistoryDao.deletePending(failedSimId);
                repository.simConfigDao.setNextSendAt(failedSimId, null);
            } else {
                // Any other outcome type throws, but only after the outcome row has been written.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Returns false when the row count was not one, in which case no follow-up ran.
        return Boolean.valueOf(index == i2);
    }
}
