package app.keepalive.dao;

/**
 * Marks one send_history row, chosen by sendId, as SKIPPED. It records the attempt times, failure
 * reason and retry count.
 */
public final class SkipSendRecorder extends F2.i_2 implements L2.e_2 {
    public final Long lastAttemptAt;
    public final String failureReason;
    public final int retryCount;
    public final Long firstAttemptAt;
    public final ScheduleRepository repository;
    public final long sendId;

    public SkipSendRecorder(ScheduleRepository repository, long sendId, Long lastAttemptAt, String failureReason, int retryCount, Long firstAttemptAt, D2.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.sendId = sendId;
        this.lastAttemptAt = lastAttemptAt;
        this.failureReason = failureReason;
        this.retryCount = retryCount;
        this.firstAttemptAt = firstAttemptAt;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        V2.x_2 coroutineScope = (V2.x_2) obj;
        return ((SkipSendRecorder) f((D2.d_2) obj2, coroutineScope)).j(z2.n_2.a);
    }

    @Override
    public final D2.d_2 f(D2.d_2 continuation, Object obj) {
        ScheduleRepository repository = this.repository;
        long sendId = this.sendId;
        Long lastAttemptAt = this.lastAttemptAt;
        String failureReason = this.failureReason;
        int retryCount = this.retryCount;
        Long firstAttemptAt = this.firstAttemptAt;
        SkipSendRecorder skipSendRecorder = new SkipSendRecorder(repository, sendId, lastAttemptAt, failureReason, retryCount, firstAttemptAt, continuation);
        return skipSendRecorder;
    }

    @Override
    public final Object j(Object obj) {
        i0.h_2.z(obj);
        SendHistoryDao sendHistoryDao = this.repository.sendHistoryDao;
        G1.t_2 roomDatabase = sendHistoryDao.__db;
        roomDatabase.b();
        G1.A_2 sharedSQLiteStatement = sendHistoryDao.__preparedStmtOfMarkSkipped;
        L1.j acquire = sharedSQLiteStatement.a();
        // Binding order must match the prepared statement: status, last attempt, reason, retry
        // count, first attempt, and finally sendId at index 6.
        acquire.j("SKIPPED", 1);
        Long lastAttemptAt = this.lastAttemptAt;
        // Null values are bound as SQL NULL instead of being left out, so every placeholder gets a
        // value.
        if (lastAttemptAt == null) acquire.i(2);
        else acquire.o(lastAttemptAt, 2);
        String failureReason = this.failureReason;
        if (failureReason == null) acquire.i(3);
        else acquire.j(failureReason, 3);
        acquire.o(this.retryCount, 4);
        Long firstAttemptAt = this.firstAttemptAt;
        if (firstAttemptAt == null) acquire.i(5);
        else acquire.o(firstAttemptAt, 5);
        acquire.o(this.sendId, 6);
        try {
            roomDatabase.c();
            try {
                acquire.b();
                roomDatabase.n();
            } finally {
                roomDatabase.j();
            }
        } finally {
            // This sits in the outer finally, so the statement is handed back even when executing
            // it throws.
            sharedSQLiteStatement.f(acquire);
        }
        return z2.n_2.a;
    }
}
