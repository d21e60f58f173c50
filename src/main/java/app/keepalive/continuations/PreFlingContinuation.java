package app.keepalive.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStateContinuation extends ContinuationImpl {

    public final StateHost owner;
    public int label;
    public Object result;
    public long savedId;
    public StateHost host;

    public FourthStateContinuation(StateHost owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit before re-entering runLoop marks this call as a resumption of the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return owner.runLoop(0L, this);
    }
}
