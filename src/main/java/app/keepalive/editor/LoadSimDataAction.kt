/*
 * Reads live SIM data on the IO dispatcher and the stored config from the repository, logging each
 * failure and treating it as null, then writes one complete state into the view model's state
 * flow. Both non-error branches then restart the view model's per-SIM jobs and replace the config
 * collector, while the error branch does neither.
 */
package app.keepalive.editor

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.AppLogger
import app.keepalive.SimUtils
import app.keepalive.SimPhoneStateData
import app.keepalive.dao.SimConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the initial detail state for a SIM. It uses live SIM data if it can be read, otherwise
 * the stored snapshot marked as missing, otherwise an error state.
 */
internal class LoadSimDataAction(
    private val simId: Int,
    private val context: Context,
    private val viewModel: SimDetailViewModel
) {
    suspend fun run() {
        // Any Exception from the fetch becomes null, which sends the flow to the stored snapshot
        // below instead of failing the load.
        val liveInfo: SimPhoneStateData? = try {
            withContext(Dispatchers.IO) {
                SimUtils.fetchSimInfo(context, simId)
            }
        } catch (e: Exception) {
            AppLogger.error("SimDetailVM", "Failed to fetch SIM data: ${e.message}", e)
            null
        }

        // A failed config load leaves config null, while the SIM data can still be shown.
        val config: SimConfig? = try {
            viewModel.keepaliveRepository.loadSimConfig(simId)
        } catch (e: Exception) {
            AppLogger.error("SimDetailVM", "Failed to load keepalive config for SIM $simId: ${e.message}", e)
            null
        }

        // The pair is read as (reason, time in millis), and either part may be null. It is
        // computed once and used by both non-error branches, with the time going into
        // lastSentAnchorMillis.
        val endedColumns = viewModel.describeScheduleEnd(config)
        val endedReason = endedColumns.first as String?
        val endedAtMillis = endedColumns.second as Long?

        if (liveInfo != null) {
            val multi = SimUtils.isMultiSimDevice(context)
            val grace = viewModel.prefs.getLateSendGraceMinutes()
            viewModel.stateFlow.value = SimDetailUiState(
                data = liveInfo,
                config = config,
                multiSimDevice = multi,
                endedReason = endedReason,
                lastSentAnchorMillis = endedAtMillis,
                lateSendGraceMinutes = grace
            )
            viewModel.restartJobs(simId)
            // Cancelling the old job first leaves only one config collector per view model. It
            // runs in viewModelScope, so it stops when the view model is cleared.
            viewModel.configJob?.cancel()
            viewModel.configJob = viewModel.viewModelScope.launch {
                viewModel.collectConfigs(simId)
            }
        } else {
            // With no live data, fall back to the stored snapshot, copied field by field into the
            // same type the live path uses.
            val stored = SimUtils.loadSimInfo(context, simId)
            if (stored != null) {
                val data = SimPhoneStateData(
                    stored.simId,
                    stored.displayName,
                    stored.carrierName,
                    stored.slotIndex,
                    stored.networkOperatorName,
                    stored.simOperatorName,
                    stored.isNetworkRoaming
                )
                val multi = SimUtils.isMultiSimDevice(context)
                val grace = viewModel.prefs.getLateSendGraceMinutes()
                viewModel.stateFlow.value = SimDetailUiState(
                    data = data,
                    config = config,
                    multiSimDevice = multi,
                    simMissing = true,
                    lastSeenAtMillis = stored.lastSeenAtMillis,
                    lastSeenSlotIndex = stored.slotIndex,
                    endedReason = endedReason,
                    lastSentAnchorMillis = endedAtMillis,
                    lateSendGraceMinutes = grace
                )
                viewModel.restartJobs(simId)
                viewModel.configJob?.cancel()
                viewModel.configJob = viewModel.viewModelScope.launch {
                    viewModel.collectConfigs(simId)
                }
            } else {
                // With neither live data nor a snapshot, the state holds only isLoading false and
                // the message, and no jobs are started.
                val message = SimUtils.getFormattedString(viewModel.appContext, R.string.error_loading_sim_settings)
                viewModel.stateFlow.value = SimDetailUiState(isLoading = false, error = message)
            }
        }
    }
}
