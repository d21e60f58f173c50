package app.keepalive.compose;

/**
 * The two callbacks SettingsUi implements as no-ops.
 */
public interface SettingsUiCallbacks {
    void b();

    void c();
}
