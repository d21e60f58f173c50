package app.keepalive.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.keepalive.compose.bridge.FlingDispatcher;

public final class PreFlingDispatchContinuation extends ContinuationImpl {

    public final FlingDispatcher builder;
    public int label;
    public Object result;

    public PreFlingDispatchContinuation(FlingDispatcher builder, Continuation completion) {
        super(completion);
        this.builder = builder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters dispatchPreFling with this object, so execution resumes at the stored label rather
        // than from the top.
        return builder.dispatchPreFling(0L, this);
    }
}
