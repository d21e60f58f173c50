package settingsui

class SettingsFlowCollector(private val viewModel: SettingsViewModel) {

    suspend fun collect() {
        if (viewModel.armer.isArmed()) viewModel.armer.rearm() else viewModel.armer.arm()
    }
}
