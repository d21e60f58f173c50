/*
 * Wraps four ButtonLambdas instances (modes 0 to 3) and the SimSettingsComposables time title in
 * ComposableLambdaImpl objects, each with its own fixed integer key, so dialogs can pass
 * ready-made composable content.
 */
package app.keepalive.editor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each ComposableLambda instance is created once at class load and shared by every use.
 */
public abstract class DialogLambdas {
    public static final ComposableLambda okTextLambda;
    public static final ComposableLambda cancelTextLambda;
    public static final ComposableLambda timeTitleLambda;
    public static final ComposableLambda okButtonLambda;
    public static final ComposableLambda cancelButtonLambda;

    static {
        okTextLambda = new ComposableLambdaImpl(550768365, false, ButtonLambdas.okTextLambda);
        cancelTextLambda = new ComposableLambdaImpl(-772410581, false, ButtonLambdas.cancelTextLambda);
        // The only wrapper here around a two-argument SimSettingsComposables block rather than a
        // three-argument ButtonLambdas one.
        timeTitleLambda = new ComposableLambdaImpl(-1225666234, false, SimSettingsComposables.timeDialogTitle);
        okButtonLambda = new ComposableLambdaImpl(260723527, false, ButtonLambdas.okButtonLambda);
        cancelButtonLambda = new ComposableLambdaImpl(-3923963, false, ButtonLambdas.cancelButtonLambda);
    }
}
