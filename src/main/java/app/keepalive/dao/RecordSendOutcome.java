/*
 * Coroutine body that writes a send outcome onto one send_history row through updateIfPending and
 * returns the updated row count as an Integer. invoke has create copy the captured values into a
 * new instance for the caller's continuation, then runs invokeSuspend on it directly. No follow-up
 * work runs here, whatever the count is.
 */
package app.keepalive.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The arity of 2 matches Function2: the lambda receives a coroutine scope and a completion
 * continuation.
 */
public final class RecordSendOutcome extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    /**
     * The row id is a long here, while the SIM ids are int.
     */
    public final long sendId;
    /**
     * Stored in the database by its enum name, not its ordinal.
     */
    public final SendStatus status;
    public final Long lastAttemptAt;
    public final String failureReason;
    public final int retryCount;
    public final Long firstAttemptAt;

    public RecordSendOutcome(ScheduleRepository repository, long sendId, SendStatus status, Long lastAttemptAt, String failureReason, int retryCount, Long firstAttemptAt, Continuation continuation) {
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
        return ((RecordSendOutcome) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScheduleRepository repository = this.repository;
        long sendId = this.sendId;
        SendStatus status = this.status;
        Long lastAttemptAt = this.lastAttemptAt;
        String failureReason = this.failureReason;
        int retryCount = this.retryCount;
        Long firstAttemptAt = this.firstAttemptAt;
        return new RecordSendOutcome(repository, sendId, status, lastAttemptAt, failureReason, retryCount, firstAttemptAt, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The count is not checked here; 0 means the DAO's pending condition did not match, and it
        // is handed back to the caller as is.
        SendHistoryDao dao = this.repository.sendHistoryDao;
        // status must not be null because name() is called on it. lastAttemptAt and firstAttemptAt may be null
        // and are passed on unchanged.
        return new Integer(dao.updateIfPending(this.sendId, this.status.name(), this.lastAttemptAt, this.failureReason, this.retryCount, this.firstAttemptAt));
    }
}
