package settingsui

class SettingsRefreshTask(private val viewModel: SettingsViewModel) {

    suspend fun refresh() {
        viewModel.reconciler.reconcile()
    }
}
