package app.keepalive.editor

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel

class SimPollCoroutine(
    private val viewModel: SimDetailViewModel,
    private val slotId: Int
) {
    suspend fun run() {
        val flow = viewModel.keepaliveRepository.observeHistory(slotId, 1000)
        // Kind 1: each history list replaces state history and rechecks the off-schedule marker.
        flow.collect(SimStateCollector(slotId, 1, viewModel))
    }
}
