package settingsui

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel

class SettingsRefreshTask(private val viewModel: SettingsViewModel) {

    suspend fun refresh() {
        viewModel.reconciler.reconcile()
    }
}
