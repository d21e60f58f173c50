package overlay;

import app.keepalive.SettingsStore;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the theme mode the activity follows: "system", "light" or "dark" (SettingsStore.themeModes).
 * It starts from the stored "theme_mode"; the settings screen writes the preference and this state
 * together.
 */
public final class ThemeModeHolder {
    public final SettingsStore store;
    public final MutableStateFlow<String> modeState;

    public ThemeModeHolder(SettingsStore store) {
        this.store = store;
        this.modeState = StateFlowKt.MutableStateFlow(store.prefs.getString("theme_mode", "system"));
    }
}
