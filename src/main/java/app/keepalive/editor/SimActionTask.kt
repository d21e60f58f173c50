package app.keepalive.editor

import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.SimUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one locked action for a given SIM. Mode 0 resets the schedule, mode 1 deletes the config,
 * and any other mode schedules the armer. When a send is running, every mode does nothing.
 */
internal class SimActionTask(
    private val viewModel: SimDetailViewModel,
    private val simId: Int,
    private val mode: Int
) {
    /**
     * Returns a Boolean for modes 0 and 1, false meaning busy. Other modes return Unit, so
     * callers cast the result to match the mode they passed.
     */
    suspend fun run(): Any {
        when (mode) {
            0 -> {
                val inFlight = viewModel.isSendInFlight(simId)
                if (inFlight) {
                    return false
                } else {
                    val message = SimUtils.getFormattedString(viewModel.appContext, R.string.verification_cancel_retry)
                    viewModel.skipPendingSend(simId, message)
                    withContext(Dispatchers.IO) {
                        // Blocking repository work runs on the IO dispatcher, after the pending
                        // send has been retried.
                        viewModel.keepaliveRepository.resetSim(simId)
                    }
                    val prefs = viewModel.prefs
                    prefs.clearCatchUpAnchor(simId)
                    val now = System.currentTimeMillis()
                    // This is a per-SIM key, e.g. "rhythm_reset_at_2" for SIM 2. apply() writes
                    // asynchronously.
                    val key = "rhythm_reset_at_${simId}"
                    prefs.prefs.edit().putLong(key, now).apply()
                    return true
                }
            }
            1 -> {
                val inFlight = viewModel.isSendInFlight(simId)
                if (inFlight) {
                    return false
                } else {
                    withContext(Dispatchers.IO) {
                        viewModel.keepaliveRepository.deleteSimConfig(simId)
                    }
                    return true
                }
            }
            else -> {
                val inFlight = viewModel.isSendInFlight(simId)
                if (!inFlight) {
                    viewModel.armer.schedule(0L, simId)
                    return Unit
                } else {
                    return Unit
                }
            }
        }
    }
}
