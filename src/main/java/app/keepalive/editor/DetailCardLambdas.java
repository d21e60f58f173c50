package app.keepalive.editor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Button contents of the status card (DetailCard), created once: cancel the pending send, retry now, send now.
 */
public abstract class DetailCardLambdas {
    public static final ComposableLambda cancelSendContent = new ComposableLambdaImpl(-1180561640, false, ButtonLambdas.cancelSendButton);
    public static final ComposableLambda retryNowContent = new ComposableLambdaImpl(1325446279, false, ButtonLambdas.retryNowButton);
    public static final ComposableLambda sendNowContent = new ComposableLambdaImpl(-463311254, false, ButtonLambdas.sendNowButton);
}
