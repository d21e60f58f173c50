package di;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeConstants {
    /**
     * surfaceContent wraps variant 1, whose body in turn passes appContent when it runs.
     */
    public static final ComposableLambda appContent = new ComposableLambdaImpl(1478655342, false, ContentLambda.INSTANCE);
    public static final ComposableLambda surfaceContent = new ComposableLambdaImpl(303185363, false, ContentLambda.SURFACE_INSTANCE);
}
