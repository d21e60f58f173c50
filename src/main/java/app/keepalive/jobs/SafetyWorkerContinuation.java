package app.keepalive.jobs;

import app.ralrolia.keepsimalive.work.ScheduleSafetyWorker;

/**
 * Keeps ScheduleSafetyWorker.doWork's state across suspensions, including the ClockSnapshot it
 * holds between steps.
 */
public final class SafetyWorkerContinuation extends F2.ContinuationImpl {
    public final ScheduleSafetyWorker worker;
    public int label;
    public Object result;
    public ClockSnapshot snapshot;
    public ScheduleSafetyWorker savedWorker;

    public SafetyWorkerContinuation(ScheduleSafetyWorker worker, D2.Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
