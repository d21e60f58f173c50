package app.keepalive.dao;

/**
 * Inserts a pending send_history row for one occurrence of a SIM's scheduled send. Both timestamps
 * are epoch millis and are passed through unchanged.
 */
public final class SendHistoryUpdater extends F2.i_2 implements L2.e_2 {
    public final String failureReason;
    public final String recipient;
    public final ScheduleRepository repository;
    public final int simId;
    public final long scheduledForMillis;
    public final long occurrenceBaseMillis;
    public final String outcome;

    public SendHistoryUpdater(ScheduleRepository repository, int simId, long scheduledForMillis, long occurrenceBaseMillis, String outcome, String failureReason, String recipient, D2.d_2 continuation) {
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
    public final Object e(Object obj, Object obj2) {
        V2.x_2 coroutineScope = (V2.x_2) obj;
        return ((SendHistoryUpdater) f((D2.d_2) obj2, coroutineScope)).j(z2.n_2.a);
    }

    @Override
    public final D2.d_2 f(D2.d_2 continuation, Object obj) {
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
    public final Object j(Object obj) {
        i0.h_2.z(obj);
        // failureReason may be null. The only result is the unit value, not a row id.
        this.repository.sendHistoryDao.insertPending(this.simId, this.scheduledForMillis, this.occurrenceBaseMillis, this.outcome, this.failureReason, this.recipient);
        return z2.n_2.a;
    }
}
