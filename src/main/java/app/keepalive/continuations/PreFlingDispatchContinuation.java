package app.keepalive.continuations;

import A0.ComponentBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreFlingDispatchContinuation extends ContinuationImpl {

    public final ComponentBuilder builder;
    public int label;
    public Object result;

    public PreFlingDispatchContinuation(ComponentBuilder builder, Continuation completion) {
        super(completion);
        this.builder = builder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters runSingle with this object, so execution resumes at the stored label rather
        // than from the top.
        return builder.runSingle(0L, this);
    }
}
