package app.keepalive.editor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each ComposableLambda instance is created once at class load and shared by every use.
 */
public abstract class SimDetailLambdas {
    public static final ComposableLambda plusPrefixLambda;
    public static final ComposableLambda messageLabelLambda;
    public static final ComposableLambda warningIconLambda;
    public static final ComposableLambda timeLabelLambda;
    public static final ComposableLambda scheduleIconLambda;
    public static final ComposableLambda recipientLabelLambda;

    static {
        warningIconLambda = new ComposableLambdaImpl(-1309124644, false, SimSettingsComposables.warningIcon);
        recipientLabelLambda = new ComposableLambdaImpl(-581624666, false, SimSettingsComposables.recipientLabel);
        plusPrefixLambda = new ComposableLambdaImpl(1384936757, false, SimSettingsComposables.plusPrefix);
        messageLabelLambda = new ComposableLambdaImpl(1289953693, false, SimSettingsComposables.messageLabel);
        timeLabelLambda = new ComposableLambdaImpl(-470955421, false, SimSettingsComposables.timeLabel);
        // plusPrefixLambda and messageLabelLambda wrap modes 2 and 3. Modes 6 to 9 are not wrapped here.
        scheduleIconLambda = new ComposableLambdaImpl(1410766080, false, SimSettingsComposables.scheduleIcon);
    }
}
