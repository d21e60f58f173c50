package dashboard

import app.keepalive.ui.SimResolveCoroutine
import app.keepalive.ui.SimStatsUpdater
import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

// The dashboard view model's coroutine bodies, launched as `new XBlock(vm, null)`; the trailing
// argument is the suspend lambda's completion slot, null at construction.

/** Feeds every change of the stored SIM configurations into the cards' stats. */
class ObserveSimsBlock(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.keepaliveRepository.observeSimConfigs().collect(SimStatsUpdater(viewModel, 0))
    }
}

/** Feeds the send-history summary, grouped by SIM id, into the UI state. */
class ObserveSendSummaryBlock(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.keepaliveRepository.observeHistorySummary()
            .map { summaries -> summaries.groupBy { it.simId } }
            .collect(SimStatsUpdater(viewModel, 1))
    }
}

/**
 * Reads the SIMs again (off the main thread: the telephony calls block) and rebuilds the cards,
 * then has the scheduler reconcile the schedules with them.
 */
class ReconcileSchedulesBlock(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val resolve = SimResolveCoroutine(viewModel, viewModel.appContext, null) as suspend CoroutineScope.() -> Unit
        withContext(Dispatchers.IO, resolve)
        viewModel.scheduleReconciler.reconcileSchedules()
    }
}
