package app.keepalive.editor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each ComposableLambda instance is created once at class load and shared by every use.
 */
public abstract class SimDetailLambdas {
    public static final ComposableLambda plusLambda;
    public static final ComposableLambda minusLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda subtitleLambda;
    public static final ComposableLambda scheduleLambda;
    public static final ComposableLambda titleLambda;

    static {
        iconLambda = new ComposableLambdaImpl(-1309124644, false, SimSettingsComposables.icon);
        titleLambda = new ComposableLambdaImpl(-581624666, false, SimSettingsComposables.titleLabel);
        plusLambda = new ComposableLambdaImpl(1384936757, false, SimSettingsComposables.plusLabel);
        minusLambda = new ComposableLambdaImpl(1289953693, false, SimSettingsComposables.minusLabel);
        subtitleLambda = new ComposableLambdaImpl(-470955421, false, SimSettingsComposables.subtitleLabel);
        // plusLambda and minusLambda wrap modes 2 and 3. Modes 6 to 9 are not wrapped here.
        scheduleLambda = new ComposableLambdaImpl(1410766080, false, SimSettingsComposables.scheduleIcon);
    }
}
