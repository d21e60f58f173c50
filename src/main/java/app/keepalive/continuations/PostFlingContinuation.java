/*
 * Resume state for FlingConnections.postFling: the connections it acts on, the label where the
 * call stopped and the result it is resumed with, which ContinuationImpl hands to invokeSuspend.
 */
package app.keepalive.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostFlingContinuation extends ContinuationImpl {

    public final FlingConnections connections;
    public int label;
    public Object result;
    /**
     * savedConsumed, savedAvailable and savedConnections carry postFling's locals across a suspension; nothing in this class
     * sets them.
     */
    public long savedConsumed;
    public long savedAvailable;
    public FlingConnections savedConnections;

    public PostFlingContinuation(FlingConnections connections, Continuation completion) {
        super(completion);
        this.connections = connections;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, re-entering postFling with this object is treated as a resumption
        // from the saved label, not as a fresh fling.
        this.label |= Integer.MIN_VALUE;
        return connections.postFling(0L, 0L, this);
    }
}
