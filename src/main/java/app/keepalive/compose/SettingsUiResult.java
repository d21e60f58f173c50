package app.keepalive.compose;

/**
 * The result type of SettingsUi.onResult (nothing in the app creates one).
 */
public final class SettingsUiResult {
}
