package app.keepalive.editor;

/**
 * Each Y.a instance is created once at class load and shared by every use.
 */
public abstract class SimDetailLambdas {
    public static final Y.a plusLambda;
    public static final Y.a minusLambda;
    public static final Y.a iconLambda;
    public static final Y.a subtitleLambda;
    public static final Y.a scheduleLambda;
    public static final Y.a titleLambda;

    static {
        iconLambda = new Y.a(-1309124644, SimSettingsComposables.icon, false);
        titleLambda = new Y.a(-581624666, SimSettingsComposables.titleLabel, false);
        plusLambda = new Y.a(1384936757, SimSettingsComposables.plusLabel, false);
        minusLambda = new Y.a(1289953693, SimSettingsComposables.minusLabel, false);
        subtitleLambda = new Y.a(-470955421, SimSettingsComposables.subtitleLabel, false);
        // plusLambda and minusLambda wrap modes 2 and 3. Modes 6 to 9 are not wrapped here.
        scheduleLambda = new Y.a(1410766080, SimSettingsComposables.scheduleIcon, false);
    }
}
