package app.keepalive.history

import app.ralrolia.keepsimalive.ui.history.HistoryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The three launch bodies ReloadHistoryContinuation starts for a SIM, each constructed there as
 * `new X(simId, null, viewModel)` (the null is the suspend lambda's completion). Each runs one loader of the view model.
 */

class LoadHistoryContinuation(
    private val simId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: HistoryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadHistory(simId)
}

class ObserveHistoryContinuation(
    private val simId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: HistoryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeHistory(simId)
}

class ObserveSummaryContinuation(
    private val simId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: HistoryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeSummary(simId)
}

/** The view model's no-argument actions: kinds 0 and 1 close the cleanup result, 2 runs the cleanup, 3 loads more. */
class HistoryViewModelAction(private val viewModel: HistoryViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> viewModel.runCleanupNow()
            3 -> viewModel.loadMore()
            else -> viewModel.clearCleanupResult()
        }
    }
}
