package app.keepalive.editor

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import kotlinx.coroutines.launch

/**
 * Confirm button of the detail screen's three dialogs: hides the dialog, then runs its action for the SIM.
 * kind 0 resets the schedule (ResetScheduleAction), 1 forgets the SIM (DeleteSimAction), 2 sends now
 * (SendNowAction).
 */
class ConfirmDialogAction(
    private val viewModel: SimDetailViewModel,
    private val simId: Int,
    private val visible: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        visible.value = false
        viewModel.viewModelScope.launch {
            when (kind) {
                0 -> ResetScheduleAction(viewModel, simId).run()
                1 -> DeleteSimAction(viewModel, simId).run()
                else -> SendNowAction(viewModel, simId).run()
            }
        }
    }
}
