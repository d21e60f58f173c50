package app.keepalive.continuations;

import A0.ComponentBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Sign bit marks a resumption; run then continues from the saved label instead of starting afresh.
 */
public final class PostFlingDispatchContinuation extends ContinuationImpl {

    public final ComponentBuilder builder;
    public int label;
    public Object result;

    public PostFlingDispatchContinuation(ComponentBuilder builder, Continuation completion) {
        super(completion);
        this.builder = builder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return builder.run(0L, 0L, this);
    }
}
