package app.keepalive.ui;

/**
 * Holder for settings icon lambda.
 */
public abstract class SettingsIconHolder {
    public static final Y.a settingsIconContent;

    static {
        SettingsIconLambda settingsIconLambda = SettingsIconLambda.EMPTY;
        // Wraps the shared SettingsIconLambda.EMPTY once, at class initialisation.
        settingsIconContent = new Y.a(-1716482252, settingsIconLambda, false);
    }
}
