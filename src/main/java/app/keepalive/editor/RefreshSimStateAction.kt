/*
 * Fetches live SIM data on the IO dispatcher and then reads the current state to pick one
 * transition. The choices are a full reload out of an error, a data-only update, a switch to the
 * stored snapshot marked missing, an error state, or a return from missing to live.
 */
package app.keepalive.editor

import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.SimPhoneStateData
import app.keepalive.SimUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes the SIM's live phone data and moves the state between the live and missing forms.
 */
internal class RefreshSimStateAction(
    private val viewModel: SimDetailViewModel,
    private val simId: Int
) {
    suspend fun run() {
        val context = viewModel.appContext
        // Unlike the load action, this fetch does not catch exceptions, so any exception reaches
        // the caller.
        val result = withContext(Dispatchers.IO) {
            SimUtils.fetchSimInfo(context, simId)
        }
        val current = viewModel.stateFlow.value
        // This branch covers no live data or a state that is not missing; the else branch handles
        // live data coming back for a missing SIM.
        if (result == null || !current.simMissing) {
            // Live data after an error triggers a full reload instead of patching the error state.
            if (result != null && current.error != null) {
                viewModel.loadSubscription(context, simId)
                return
            } else if (result != null && !(current.data == result)) {
                while (true) {
                    val state = viewModel.stateFlow.value
                    val updated = state.copy(data = result)
                    if (viewModel.stateFlow.compareAndSet(state, updated)) break
                }
            } else if (result == null && current.data != null && !current.simMissing) {
                val stored = SimUtils.loadSimInfo(context, simId)
                if (stored == null) {
                    val message = SimUtils.getFormattedString(context, R.string.error_loading_sim_settings)
                    viewModel.stateFlow.value = SimDetailUiState(isLoading = false, error = message)
                } else {
                    val fallbackData = SimPhoneStateData(
                        stored.simId,
                        stored.displayName,
                        stored.carrierName,
                        stored.slotIndex,
                        stored.networkOperatorName,
                        stored.simOperatorName,
                        stored.isNetworkRoaming
                    )
                    // Copies the state read at the start, clears any error, and sets the result
                    // directly.
                    val updated = current.copy(
                        isLoading = false,
                        data = fallbackData,
                        error = null,
                        simMissing = true,
                        lastSeenAtMillis = stored.lastSeenAtMillis,
                        lastSeenSlotIndex = stored.slotIndex
                    )
                    viewModel.stateFlow.value = updated
                }
            }
        } else {
            // The SIM is back, so the last-seen fields are cleared along with the missing flag.
            while (true) {
                val state = viewModel.stateFlow.value
                val updated = state.copy(
                    data = result,
                    simMissing = false,
                    lastSeenAtMillis = null,
                    lastSeenSlotIndex = null
                )
                if (viewModel.stateFlow.compareAndSet(state, updated)) break
            }
        }
    }
}

internal suspend fun refreshSimStateAction(viewModel: SimDetailViewModel, simId: Int) = RefreshSimStateAction(viewModel, simId).run()
