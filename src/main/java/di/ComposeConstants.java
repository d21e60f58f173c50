package di;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeConstants {
    /**
     * styleTwo wraps variant 1, whose body in turn passes styleOne when it runs.
     */
    public static final ComposableLambda styleOne = new ComposableLambdaImpl(1478655342, false, ContentLambda.INSTANCE);
    public static final ComposableLambda styleTwo = new ComposableLambdaImpl(303185363, false, ContentLambda.SURFACE_INSTANCE);
}
