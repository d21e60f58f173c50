package app.keepalive.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreFlingContinuation extends ContinuationImpl {

    public final FlingConnections connections;
    public int label;
    public Object result;
    public long savedAvailable;
    public FlingConnections savedConnections;

    public PreFlingContinuation(FlingConnections connections, Continuation completion) {
        super(completion);
        this.connections = connections;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit before re-entering preFling marks this call as a resumption of the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return connections.preFling(0L, this);
    }
}
