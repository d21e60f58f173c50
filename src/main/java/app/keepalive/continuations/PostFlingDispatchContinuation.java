/*
 * Holds the resume state for FlingDispatcher.dispatchPostFling. invokeSuspend stores the incoming
 * result and sets label's sign bit, then re-enters dispatchPostFling with itself, passing 0L for
 * both long arguments.
 */
package app.keepalive.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.keepalive.compose.bridge.FlingDispatcher;

public final class PostFlingDispatchContinuation extends ContinuationImpl {

    public final FlingDispatcher builder;
    public int label;
    public Object result;

    public PostFlingDispatchContinuation(FlingDispatcher builder, Continuation completion) {
        super(completion);
        this.builder = builder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the next dispatchPostFling call as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return builder.dispatchPostFling(0L, 0L, this);
    }
}
