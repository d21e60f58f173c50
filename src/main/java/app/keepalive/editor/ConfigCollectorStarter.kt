package app.keepalive.editor

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel

class ConfigCollectorStarter(
    private val viewModel: SimDetailViewModel,
    private val simId: Int
) {
    suspend fun run() {
        val flow = viewModel.keepaliveRepository.observeSimConfigs()
        
        // Kind 0: each emitted config list refreshes this SIM's config state.
        flow.collect(SimStateCollector(simId, 0, viewModel))
    }
}
