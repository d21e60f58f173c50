package app.keepalive.jobs;

import app.keepalive.dao.SendHistoryEntity;

import java.time.ZonedDateTime;

public final class ClockAnchorWorkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Notifier owner;
    public int label;
    public Object result;
    public int attempt;
    public SendHistoryEntity entry;
    public ZonedDateTime scheduledAt;
    public Notifier notifier;

    public ClockAnchorWorkContinuation(Notifier owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // postNotification is resumed with this object; attempt, entry, scheduledAt and notifier
        // are kept across its suspensions.
        return owner.finalizeStale(0, null, null, null, this);
    }
}
