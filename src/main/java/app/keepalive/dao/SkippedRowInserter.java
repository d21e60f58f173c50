/*
 * Runs as a coroutine block that writes one skipped history row through
 * sendHistoryDao.tryInsertSkipped. A call goes through create, which copies the seven captured
 * values into a new instance tied to the given continuation. It then goes through invokeSuspend,
 * which performs the insert without suspending and completes with Unit.
 */
package app.keepalive.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Inserts a skipped send_history row for one occurrence of a SIM's scheduled send. Both timestamps
 * are epoch millis and are passed through unchanged.
 */
public final class SkippedRowInserter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These captured values never change after construction and are copied unchanged into each new
     * instance.
     */
    public final String recipient;
    public final String message;
    public final ScheduleRepository repository;
    public final int simId;
    public final long scheduledForMillis;
    public final long occurrenceBaseMillis;
    public final String failureReason;

    public SkippedRowInserter(ScheduleRepository repository, int simId, long scheduledForMillis, long occurrenceBaseMillis, String failureReason, String recipient, String message, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the completion.
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
        this.scheduledForMillis = scheduledForMillis;
        this.occurrenceBaseMillis = occurrenceBaseMillis;
        this.failureReason = failureReason;
        this.recipient = recipient;
        this.message = message;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The scope is never read, so only the completion reaches the new instance.
        return ((SkippedRowInserter) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScheduleRepository repository = this.repository;
        int simId = this.simId;
        long scheduledForMillis = this.scheduledForMillis;
        long occurrenceBaseMillis = this.occurrenceBaseMillis;
        String failureReason = this.failureReason;
        String recipient = this.recipient;
        String message = this.message;
        // The value argument is ignored, so every run starts from these captured fields alone.
        SkippedRowInserter inserter = new SkippedRowInserter(repository, simId, scheduledForMillis, occurrenceBaseMillis, failureReason, recipient, message, continuation);
        return inserter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before any write happens.
        ResultKt.throwOnFailure(result);
        // failureReason may be null. The only result is the unit value, not a row id.
        this.repository.sendHistoryDao.tryInsertSkipped(this.simId, this.scheduledForMillis, this.occurrenceBaseMillis, this.failureReason, this.recipient, this.message);
        return Unit.INSTANCE;
    }
}
