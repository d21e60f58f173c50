package settingsui

class SettingsDeviceRefresh(private val viewModel: SettingsViewModel) {

    suspend fun refresh() {
        viewModel.reconciler.reconcile()
    }
}
