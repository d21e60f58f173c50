/*
 * Runs the view model's reconciler, and the caller suspends until reconcile returns.
 */
package settingsui

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel

class ScheduleReconcile(private val viewModel: SettingsViewModel) {

    suspend fun reconcile() {
        viewModel.reconciler.reconcile()
    }
}
