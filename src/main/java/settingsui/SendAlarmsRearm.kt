/*
 * Arms the view model's armer, or rearms it when isArmed reports that it is already armed.
 */
package settingsui

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel

class SendAlarmsRearm(private val viewModel: SettingsViewModel) {

    suspend fun rearm() {
        if (viewModel.armer.isArmed()) viewModel.armer.rearm() else viewModel.armer.arm()
    }
}
