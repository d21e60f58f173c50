/*
 * Holds the detail-screen state of one SIM and hands loading, history collection, send-count
 * collection, config collection and saving to helper classes that each receive this view model.
 * loadSubscription resets the state and checks READ_PHONE_STATE before any loading starts. The Job
 * fields keep the latest coroutine of each kind so that a restart or a new toggle can cancel the
 * one it replaces. The send helpers read the open attempt row through the repository to skip it or
 * to judge whether it is still in flight.
 */
package app.ralrolia.keepsimalive.ui.simsettings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.keepalive.LogBuffer
import app.keepalive.SettingsStore
import app.keepalive.SimUtils
import app.keepalive.dao.ScheduleRepository
import app.keepalive.dao.SendStatus
import app.keepalive.dao.SimConfig
import app.keepalive.editor.LoadSimDataAction
import app.keepalive.editor.SaveSimSettingsAction
import app.keepalive.editor.SendCountCollectorStarter
import app.keepalive.editor.ConfigCollectorStarter
import app.keepalive.editor.HistoryCollectorStarter
import app.keepalive.editor.SimDetailUiState
import app.keepalive.editor.copy
import app.keepalive.editor.describeSchedule
import app.keepalive.jobs.Armer
import app.keepalive.jobs.ScheduleReconciler
import app.keepalive.jobs.KeyedMutex
import app.keepalive.jobs.PendingAttemptMap
import app.ralrolia.keepsimalive.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import schedule.ScheduleCalculator
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Holds the detail screen state of one SIM. Every update goes through stateFlow, and the UI reads
 * only the read-only state.
 */
@HiltViewModel
class SimDetailViewModel @Inject internal constructor(
    @ApplicationContext internal val appContext: Context,
    internal val keepaliveRepository: ScheduleRepository,
    internal val scheduleReconciler: ScheduleReconciler,
    internal val prefs: SettingsStore,
    internal val armer: Armer,
    internal val sendLock: KeyedMutex,
    internal val offSchedulePending: PendingAttemptMap,
) : ViewModel() {
    @JvmField val stateFlow = MutableStateFlow(SimDetailUiState())
    val state: StateFlow<SimDetailUiState> = stateFlow.asStateFlow()

    /**
     * restartJobs and setAutoSend cancel the coroutine held here before launching a new one, so at
     * most one history, one send-count and one toggle coroutine run at a time. configJob is not
     * cancelled in this class.
     */
    private var historyJob: Job? = null
    private var sendCountJob: Job? = null
    internal var configJob: Job? = null
    private var toggleJob: Job? = null
    // The running save of the detail form; a new save cancels it (settingsui.SimDetailSaveAction).
    @JvmField var saveJob: Job? = null

    /**
     * Only the error is cleared. Every other field of the current state is kept.
     */
    fun clearError() {
        stateFlow.update { it.copy(error = null) }
    }

    fun loadSubscription(context: Context, simId: Int) {
        // The whole state is replaced by a fresh loading state, so the config and error of an
        // earlier SIM are dropped before the permission check.
        stateFlow.value = SimDetailUiState(isLoading = true)
        when (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            // The data loads only when the permission is granted. Otherwise no coroutine starts,
            // and the state ends with isLoading false and a localized error message.
            PackageManager.PERMISSION_GRANTED ->
                viewModelScope.launch {
                    loadSimData(context, simId)
                }

            else -> {
                val message = "READ_PHONE_STATE missing, subscriptionId=$simId details unavailable"
                LogBuffer.append("W", "SimDetailVM", message)
                // If Log.w throws, the failure is swallowed, and the warning is still kept in
                // LogBuffer.
                try {
                    Log.w(" keepalive SimDetailVM", message, null)
                } catch (e: Exception) {
                }
                stateFlow.value =
                    SimDetailUiState(
                        isLoading = false,
                        error = SimUtils.getFormattedString(appContext, R.string.error_permission_sim_read),
                    )
            }
        }
    }

    /**
     * The old collectors are cancelled first, so none of them keeps running next to the new ones
     * for the new simId.
     */
    fun restartJobs(simId: Int) {
        historyJob?.cancel()
        sendCountJob?.cancel()

        historyJob =
            viewModelScope.launch {
                collectHistory(appContext, simId)
            }

        sendCountJob =
            viewModelScope.launch {
                collectSendCount(simId)
            }
    }

    fun setAutoSend(enabled: Boolean) {
        // If no config is loaded yet, the toggle is ignored.
        val config = stateFlow.value.config ?: return
        val updated = config.copy(enabled = enabled)
        // With rapid toggles, an unfinished earlier save is cancelled and the latest value wins.
        // The save is launched with editing set to false.
        toggleJob?.cancel()
        toggleJob = viewModelScope.launch { saveSimSettings(updated, false) }
    }

    suspend fun describeScheduleEnd(config: SimConfig?): Pair<String?, Long?> {
        // A null config gives (null, null). Otherwise the pair is the schedule label and the last
        // run read from the repository.
        if (config == null) return Pair(null, null)
        val lastRun = withContext(Dispatchers.IO) { keepaliveRepository.latestOccurrence(config.simId) }
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        val scheduleState = ScheduleCalculator.computeState(config, lastRun, now, SimUtils.toMillis(prefs))
        val label = describeSchedule(SimUtils.withAppLocale(appContext), scheduleState)
        return Pair(label, lastRun)
    }

    suspend fun skipPendingSend(simId: Int, reason: String) {
        // If the SIM has no open attempt row, nothing happens. The row keeps its timestamps and
        // retry count, and only the reason and status change.
        val attempt = keepaliveRepository.loadOpenRow(simId) ?: return
        // A row still marked SENDING goes through recordSkippedSend on the IO dispatcher. Any
        // other outcome is set to SKIPPED through updateAttempt on the caller's dispatcher.
        if (attempt.outcome == "SENDING") {
            withContext(Dispatchers.IO) {
                keepaliveRepository.recordSkippedSend(
                    attempt.sendId,
                    attempt.lastAttemptAtMillis,
                    reason,
                    attempt.retryCount,
                    attempt.firstAttemptAtMillis,
                )
            }
        } else {
            keepaliveRepository.updateAttempt(
                attempt.sendId,
                SendStatus.SKIPPED,
                attempt.lastAttemptAtMillis,
                reason,
                attempt.retryCount,
                attempt.firstAttemptAtMillis,
            )
        }
    }

    /** True while the latest attempt is still SENDING and no more than 60 seconds old. */
    suspend fun isSendInFlight(simId: Int): Boolean {
        val attempt = keepaliveRepository.loadOpenRow(simId) ?: return false
        if (attempt.outcome != "SENDING") return false
        // The age is measured from the last attempt, or from the scheduled time when no attempt
        // time is recorded.
        val ageMs =
            System.currentTimeMillis() - (attempt.lastAttemptAtMillis ?: attempt.scheduledForMillis)
        // Exactly 60,000 ms still counts as in flight, and 60,001 ms does not.
        return !(ageMs > 60_000L)
    }

    private suspend fun loadSimData(context: Context, simId: Int) = LoadSimDataAction(simId, context, this).run()

    private suspend fun collectHistory(context: Context, simId: Int) = HistoryCollectorStarter(this, simId).run()

    private suspend fun collectSendCount(simId: Int) = SendCountCollectorStarter(this, simId).run()

    internal suspend fun saveSimSettings(config: SimConfig, editing: Boolean) = SaveSimSettingsAction(this, config, editing).run()

    internal suspend fun collectConfigs(simId: Int) = ConfigCollectorStarter(this, simId).run()
}
