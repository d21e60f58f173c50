package app.keepalive.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores one send outcome for a SIM, using the status enum's name as the outcome text. Returns the
 * DAO's row count as an Integer.
 */
public final class RecordSendOutcome extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleRepository repository;
    /**
     * The SIM id is a long here, while the other tasks use int.
     */
    public final long simId;
    public final SendStatus status;
    public final Long sentAt;
    public final String address;
    public final int slot;
    public final Long nextBase;

    public RecordSendOutcome(ScheduleRepository repository, long simId, SendStatus sendStatus, Long l2, String str, int i2, Long l3, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.simId = simId;
        this.status = sendStatus;
        this.sentAt = l2;
        this.address = str;
        this.slot = i2;
        this.nextBase = l3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((RecordSendOutcome) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScheduleRepository scheduleRepository = this.repository;
        long j = this.simId;
        SendStatus sendStatus = this.status;
        Long l2 = this.sentAt;
        String str = this.address;
        int i2 = this.slot;
        Long l3 = this.nextBase;
        return new RecordSendOutcome(scheduleRepository, j, sendStatus, l2, str, i2, l3, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SendHistoryDao dao = this.repository.sendHistoryDao;
        // status must not be null because name() is called on it. sentAt and nextBase may be null
        // and are passed on unchanged.
        return new Integer(dao.updateFinished(this.simId, this.status.name(), this.sentAt, this.address, this.slot, this.nextBase));
    }
}
