package app.keepalive.editor

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel

class SimCollectorStarter(
    private val viewModel: SimDetailViewModel,
    private val slotId: Int
) {
    suspend fun run() {
        val flow = viewModel.keepaliveRepository.observeSimConfigs()
        
        // Kind 0: each emitted config list refreshes this slot's config state.
        flow.collect(SimStateCollector(slotId, 0, viewModel))
    }
}
