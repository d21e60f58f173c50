package app.ralrolia.keepsimalive.ui.history

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.keepalive.SettingsStore
import app.keepalive.SimUtils
import app.keepalive.dao.ScheduleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.keepalive.history.HistoryUiState
import app.keepalive.history.ObserveHistoryContinuation

/**
 * State of the history screen of one SIM. history/ReloadHistoryContinuation resets it for a SIM (pageSize back to 20,
 * loadMoreJob cancelled) and starts the three loaders below; the screen reads uiState. The fields are read and
 * written by that continuation class, hence @JvmField.
 */
class HistoryViewModel(
    private val repository: ScheduleRepository,
    /** The retention source: history_retention_days, 0 = automatic cleanup off. */
    @JvmField val source: SettingsStore,
    private val context: Context,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(HistoryUiState(source.getHistoryRetentionDays(), 190, true))
    @JvmField var currentSimId: Int? = null
    @JvmField var pageSize = 20
    @JvmField var loadMoreJob: Job? = null
    @JvmField var observeHistoryJob: Job? = null
    @JvmField var observeSummaryJob: Job? = null

    /** LoadHistoryContinuation: the SIM's name for the title, live if the SIM is in, else the cached one. */
    suspend fun loadHistory(simId: Int) {
        val name = withContext(Dispatchers.IO) {
            SimUtils.fetchSimInfo(context, simId)?.displayName ?: SimUtils.loadSimInfo(context, simId)?.displayName
        }
        // mask 253: every field but the name from the current state
        uiState.update { HistoryUiState.copy(it, name ?: "", null, 0, false, false, null, 253) }
    }

    /** ObserveHistoryContinuation: the newest pageSize rows; a full page means there may be more. */
    suspend fun observeHistory(simId: Int) {
        val limit = pageSize
        repository.observeHistory(simId, limit).collect { rows ->
            // mask 138: name, count and cleanup result kept; loading and loading-more end
            uiState.update { HistoryUiState.copy(it, null, rows, 0, false, rows.size >= limit, null, 138) }
        }
    }

    /** ObserveSummaryContinuation: the count of finished records for the title. */
    suspend fun observeSummary(simId: Int) {
        repository.observeSendCount(simId).collect { count ->
            uiState.update { HistoryUiState.copy(it, null, null, count, false, false, null, 247) }
        }
    }

    /** The next page, asked for by the list when it nears its end (HistoryViewModelAction kind 3). */
    fun loadMore() {
        val simId = currentSimId ?: return
        val state = uiState.value
        if (state.isLoadingMore || !state.hasMore) return
        // mask 175: everything but isLoadingMore from the current state
        uiState.value = HistoryUiState.copy(state, null, null, 0, true, false, null, 175)
        pageSize += 20
        observeHistoryJob?.cancel()
        loadMoreJob = viewModelScope.launch(block = ObserveHistoryContinuation(simId, null, this))
        observeHistoryJob = loadMoreJob
    }

    /** Clear the SIM's history (ClearHistoryCoroutine, after the confirm dialog): its finished records. */
    suspend fun clearHistory() {
        val simId = currentSimId ?: return
        repository.deleteFinishedRows(simId)
    }

    /** Run the retention cleanup now (HistoryViewModelAction kind 2) and show how many records went. */
    fun runCleanupNow() {
        viewModelScope.launch {
            val cutoff = System.currentTimeMillis() - source.getHistoryRetentionDays() * 86_400_000L
            val deleted = repository.deleteOlderThan(cutoff)
            uiState.update { HistoryUiState.copy(it, null, null, 0, false, false, deleted, 127) }
        }
    }

    /** The cleanup result dialog was closed (HistoryViewModelAction kinds 0 and 1). */
    fun clearCleanupResult() {
        uiState.update { HistoryUiState.copy(it, null, null, 0, false, false, null, 127) }
    }
}
