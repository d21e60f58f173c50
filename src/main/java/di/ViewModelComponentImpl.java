package di;

import java.util.Map;

import v2.L;

/**
 * Serves the view model map from four providers. They are null until
 * ViewModelComponentBuilderImpl.build assigns them.
 */
public final class ViewModelComponentImpl extends SimSendAttempt {
    public SwitchingProvider dashboardProvider;
    public SwitchingProvider historyProvider;
    public SwitchingProvider settingsProvider;
    public SwitchingProvider simDetailProvider;

    @Override
    public Map getHiltViewModelAssistedMap() {
        return L.k;
    }

    @Override
    public Map getHiltViewModelMap() {
        // Keys must equal the names listed in ActivityComponentImpl.getViewModelKeys.
        return L.g(v2.o_2.e(this.dashboardProvider, "app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel"), v2.o_2.e(this.historyProvider, "app.ralrolia.keepsimalive.ui.history.HistoryViewModel"), v2.o_2.e(this.settingsProvider, "app.ralrolia.keepsimalive.ui.settings.SettingsViewModel"), v2.o_2.e(this.simDetailProvider, "app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel"));
    }
}
