package app.keepalive.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Inserts a pending send_history row for one occurrence of a SIM's scheduled send. Both timestamps
 * are epoch millis and are passed through unchanged.
 */
public final class SendHistoryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String failureReason;
    public final String recipient;
    public final ScheduleRepository repository;
    public final int simId;
    public final long scheduledForMillis;
    public final long occurrenceBaseMillis;
    public final String outcome;

    public SendHistoryUpdater(ScheduleRepository repository, int simId, long scheduledForMillis, long occurrenceBaseMillis, String outcome, String failureReason, String recipient, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
        this.scheduledForMillis = scheduledForMillis;
        this.occurrenceBaseMillis = occurrenceBaseMillis;
        this.outcome = outcome;
        this.failureReason = failureReason;
        this.recipient = recipient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SendHistoryUpdater) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScheduleRepository repository = this.repository;
        int simId = this.simId;
        long scheduledForMillis = this.scheduledForMillis;
        long occurrenceBaseMillis = this.occurrenceBaseMillis;
        String outcome = this.outcome;
        String failureReason = this.failureReason;
        String recipient = this.recipient;
        SendHistoryUpdater sendHistoryUpdater = new SendHistoryUpdater(repository, simId, scheduledForMillis, occurrenceBaseMillis, outcome, failureReason, recipient, continuation);
        return sendHistoryUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // failureReason may be null. The only result is the unit value, not a row id.
        this.repository.sendHistoryDao.tryInsertPending(this.simId, this.scheduledForMillis, this.occurrenceBaseMillis, this.outcome, this.failureReason, this.recipient);
        return Unit.INSTANCE;
    }
}
