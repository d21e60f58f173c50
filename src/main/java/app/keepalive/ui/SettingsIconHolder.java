/*
 * Holds one ComposableLambda, created once in the static initializer under a fixed numeric key,
 * that wraps SettingsIconLambda.EMPTY.
 */
package app.keepalive.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holder for settings icon lambda.
 */
public abstract class SettingsIconHolder {
    public static final ComposableLambda settingsIconContent;

    static {
        settingsIconContent = new ComposableLambdaImpl(-1716482252, false, SettingsIconLambda.EMPTY);
    }
}
