package app.keepalive.editor

import app.keepalive.collect.SimDetailCollector
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel

class SimClearCoroutine(
    private val viewModel: SimDetailViewModel,
    private val slotId: Int
) {
    suspend fun run() {
        // Each send-count emission goes to a SimDetailCollector built with 3 and the view model.
        viewModel.keepaliveRepository.observeSendCount(slotId)
            .collect(SimDetailCollector(3, viewModel))
    }
}
