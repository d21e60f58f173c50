package app.keepalive.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStateContinuation extends ContinuationImpl {

    public final StateHost owner;
    public int label;
    public Object result;
    /**
     * savedA, savedB and host carry runStep's locals across a suspension; nothing in this class
     * sets them.
     */
    public long savedA;
    public long savedB;
    public StateHost host;

    public ThirdStateContinuation(StateHost owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runStep(0L, 0L, this);
    }
}
