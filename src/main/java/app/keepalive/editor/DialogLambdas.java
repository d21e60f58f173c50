package app.keepalive.editor;

/**
 * Each Y.a instance is created once at class load and shared by every use.
 */
public abstract class DialogLambdas {
    public static final Y.a okTextLambda;
    public static final Y.a cancelTextLambda;
    public static final Y.a dialogLambda;
    public static final Y.a okButtonLambda;
    public static final Y.a cancelButtonLambda;

    static {
        okTextLambda = new Y.a(550768365, ButtonLambdas.okTextLambda, false);
        cancelTextLambda = new Y.a(-772410581, ButtonLambdas.cancelTextLambda, false);
        // Wraps SimSettingsComposables mode 6, which shows the same string resource as mode 4.
        dialogLambda = new Y.a(-1225666234, SimSettingsComposables.errorLabel, false);
        okButtonLambda = new Y.a(260723527, ButtonLambdas.okButtonLambda, false);
        cancelButtonLambda = new Y.a(-3923963, ButtonLambdas.cancelButtonLambda, false);
    }
}
