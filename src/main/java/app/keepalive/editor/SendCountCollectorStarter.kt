package app.keepalive.editor

import app.keepalive.collect.SendCountCollector
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel

class SendCountCollectorStarter(
    private val viewModel: SimDetailViewModel,
    private val simId: Int
) {
    suspend fun run() {
        // Each send-count emission goes to a SendCountCollector built with 3 and the view model.
        viewModel.keepaliveRepository.observeSendCount(simId)
            .collect(SendCountCollector(3, viewModel))
    }
}
