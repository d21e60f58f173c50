package app.keepalive.editor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Button contents of the status card (DetailCard), created once: cancel the pending send, retry now, send now.
 */
public abstract class DetailCardLambdas {
    public static final ComposableLambda primaryButtonContent = new ComposableLambdaImpl(-1180561640, false, ButtonLambdas.saveButton);
    public static final ComposableLambda secondaryButtonContent = new ComposableLambdaImpl(1325446279, false, ButtonLambdas.dismissButton);
    public static final ComposableLambda tertiaryButtonContent = new ComposableLambdaImpl(-463311254, false, ButtonLambdas.deleteButton);
}
