/*
 * Coroutine block that ScheduleRepository.updateAttempt runs on the IO dispatcher. It captures one
 * attempt's fields, and invokeSuspend passes them with the status name to
 * SendHistoryDao.updateIfOpen without suspending. invoke and create copy the captured fields into
 * a fresh instance for each run.
 */
package app.keepalive.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Writes the result of one send attempt to the send_history row with this sendId. The boxed result
 * is the update count returned by updateIfOpen.
 */
public final class RecordSendAttempt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendStatus status;
    /**
     * Both attempt timestamps are nullable Longs and go to the DAO as they are, so null stays
     * null.
     */
    public final Long lastAttemptAt;
    public final String failureReason;
    public final int retryCount;
    public final Long firstAttemptAt;
    public final ScheduleRepository repository;
    public final long sendId;

    public RecordSendAttempt(ScheduleRepository repository, long sendId, SendStatus status, Long lastAttemptAt, String failureReason, int retryCount, Long firstAttemptAt, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.sendId = sendId;
        this.status = status;
        this.lastAttemptAt = lastAttemptAt;
        this.failureReason = failureReason;
        this.retryCount = retryCount;
        this.firstAttemptAt = firstAttemptAt;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Runs a new copy built by create, with Unit as its first resume value.
        return ((RecordSendAttempt) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies every captured field so the new instance is bound to the continuation that
        // withContext supplies.
        ScheduleRepository repository = this.repository;
        long sendId = this.sendId;
        SendStatus status = this.status;
        Long lastAttemptAt = this.lastAttemptAt;
        String failureReason = this.failureReason;
        int retryCount = this.retryCount;
        Long firstAttemptAt = this.firstAttemptAt;
        RecordSendAttempt recordSendAttempt = new RecordSendAttempt(repository, sendId, status, lastAttemptAt, failureReason, retryCount, firstAttemptAt, continuation);
        return recordSendAttempt;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SendHistoryDao sendHistoryDao = this.repository.sendHistoryDao;
        // The status is stored as its enum name text, for example SendStatus.SENT becomes "SENT",
        // the same text that queries such as latestOccurrence compare outcome against.
        String name = this.status.name();
        Long firstAttemptAt = this.firstAttemptAt;
        Long lastAttemptAt = this.lastAttemptAt;
        String failureReason = this.failureReason;
        int retryCount = this.retryCount;
        // The DAO takes arguments in a different order from the constructor: lastAttemptAt,
        // failureReason and retryCount come before firstAttemptAt, and the last argument is always
        // null here.
        int updated = sendHistoryDao.updateIfOpen(this.sendId, name, lastAttemptAt, failureReason, retryCount, firstAttemptAt, null);
        // This boxed count is the value updateAttempt passes back through withContext.
        return new Integer(updated);
    }
}
