package app.keepalive.editor

import androidx.compose.runtime.MutableState
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel

/**
 * The schedule form's onSubmit (kind 1), run when the keep-alive is switched on inside the open form: drops a
 * shown error of the detail state (SimDetailViewModel.clearError); the form stays open.
 */
class ClearErrorAction(
    private val viewModel: SimDetailViewModel,
    private val formVisible: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearError()
    }
}
