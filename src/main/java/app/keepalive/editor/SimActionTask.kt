package app.keepalive.editor

import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.SimUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one locked action for a SIM slot. Mode 0 resets the schedule, mode 1 deletes the config,
 * and any other mode schedules the armer. When the send is stale, every mode does nothing.
 */
internal class SimActionTask(
    private val viewModel: SimDetailViewModel,
    private val simSlot: Int,
    private val mode: Int
) {
    /**
     * Returns a Boolean for modes 0 and 1, false meaning stale. Other modes return Unit, so
     * callers cast the result to match the mode they passed.
     */
    suspend fun run(): Any {
        when (mode) {
            0 -> {
                val stale = viewModel.isSendInFlight(simSlot)
                if (stale) {
                    return false
                } else {
                    val message = SimUtils.getFormattedString(viewModel.appContext, R.string.verification_cancel_retry)
                    viewModel.retryPendingSend(simSlot, message)
                    withContext(Dispatchers.IO) {
                        // Blocking repository work runs on the IO dispatcher, after the pending
                        // send has been retried.
                        viewModel.keepaliveRepository.resetSim(simSlot)
                    }
                    val prefs = viewModel.prefs
                    prefs.clearCatchUpAnchor(simSlot)
                    val now = System.currentTimeMillis()
                    // This is a per-slot key, e.g. "rhythm_reset_at_2" for slot 2. apply() writes
                    // asynchronously.
                    val key = "rhythm_reset_at_${simSlot}"
                    prefs.prefs.edit().putLong(key, now).apply()
                    return true
                }
            }
            1 -> {
                val stale = viewModel.isSendInFlight(simSlot)
                if (stale) {
                    return false
                } else {
                    withContext(Dispatchers.IO) {
                        viewModel.keepaliveRepository.deleteSimConfig(simSlot)
                    }
                    return true
                }
            }
            else -> {
                val stale = viewModel.isSendInFlight(simSlot)
                if (!stale) {
                    viewModel.armer.schedule(0L, simSlot)
                    return Unit
                } else {
                    return Unit
                }
            }
        }
    }
}
