package app.keepalive.editor

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel

/**
 * Runs a SimActionTask built with argument 2 under this slot's send lock.
 */
class SimStartCoroutine(
    private val viewModel: SimDetailViewModel,
    private val slotId: Int
) {
    suspend fun run() {
        val task = SimActionTask(viewModel, slotId, null, 2)
        viewModel.sendLock.runLocked(slotId, task)
    }
}
