package settingsui

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel

class SettingsStateObserver(private val viewModel: SettingsViewModel) {

    suspend fun observe() {
        if (viewModel.armer.isArmed()) viewModel.armer.rearm() else viewModel.armer.arm()
    }
}
