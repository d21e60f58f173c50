package app.keepalive.collect

import app.keepalive.editor.copy
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects one SIM's count of finished sends (kind 3, SendCountCollectorStarter) into the detail state's historyCount,
 * which labels the history button.
 */
class SendCountCollector(
    private val kind: Int,
    private val viewModel: SimDetailViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.stateFlow.update { it.copy(historyCount = value) }
    }
}
