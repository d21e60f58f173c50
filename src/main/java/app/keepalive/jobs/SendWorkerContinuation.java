package app.keepalive.jobs;

import app.ralrolia.keepsimalive.work.SendWorker;

public final class SendWorkerContinuation extends F2.ContinuationImpl {
    public final SendWorker worker;
    public int label;
    public Object result;
    public int attempt;
    public SendWorker savedWorker;

    public SendWorkerContinuation(SendWorker worker, D2.Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // doWork is resumed with this object; attempt and savedWorker keep its state across
        // suspensions.
        return worker.doWork(this);
    }
}
