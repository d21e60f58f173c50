/*
 * Exposes the view model providers as a map keyed by view model class name, which Hilt looks up
 * when creating a view model. No view model uses assisted injection, so the assisted map is empty.
 */
package di;

import java.util.Map;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
    public SwitchingProvider dashboardProvider;
    public SwitchingProvider historyProvider;
    public SwitchingProvider settingsProvider;
    public SwitchingProvider simDetailProvider;

    @Override
    public Map getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    @Override
    public Map getHiltViewModelMap() {
        // The builder must set the four provider fields first, because ImmutableMap rejects null
        // values.
        return ImmutableMap.ofEntries(Maps.immutableEntry("app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel", this.dashboardProvider), Maps.immutableEntry("app.ralrolia.keepsimalive.ui.history.HistoryViewModel", this.historyProvider), Maps.immutableEntry("app.ralrolia.keepsimalive.ui.settings.SettingsViewModel", this.settingsProvider), Maps.immutableEntry("app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel", this.simDetailProvider));
    }
}
