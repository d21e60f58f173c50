/*
 * Feeds each history list observed for this SIM into the view model's state through a kind-1
 * SimStateCollector.
 */
package app.keepalive.editor

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel

class HistoryCollectorStarter(
    private val viewModel: SimDetailViewModel,
    private val simId: Int
) {
    suspend fun run() {
        val flow = viewModel.keepaliveRepository.observeHistory(simId, 1000)
        flow.collect(SimStateCollector(simId, 1, viewModel))
    }
}
