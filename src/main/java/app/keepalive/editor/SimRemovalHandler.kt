package app.keepalive.editor

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.SimUtils
import app.keepalive.dao.SendStatus
import app.keepalive.ui.DashboardActionHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SimRemovalHandler(
    private val viewModel: SimDetailViewModel,
    private val subscriptionId: Int,
    private val timeout: Long
) : suspend (CoroutineScope) -> Unit {
    // navgraph.DeferredAction launches this handler as the coroutine body of "cancel the send now", passing the
    // decompiled continuation slot, which is not used.
    constructor(viewModel: SimDetailViewModel, subscriptionId: Int, timeout: Long, completion: Continuation<*>?) :
        this(viewModel, subscriptionId, timeout)

    override suspend fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        var skippedOnMainThread = false
        viewModel.sendLock.runExclusive(subscriptionId) {
            val result = viewModel.keepaliveRepository
            val schedule = result.loadOpenRow(subscriptionId) ?: return@runExclusive
            // Only the schedule this removal was started for is skipped, and not while it is being sent
            if (schedule.scheduledForMillis != timeout) return@runExclusive
            if (schedule.outcome == "SENDING") {
                skippedOnMainThread = true
                return@runExclusive
            }
            val status: SendStatus = SendStatus.SKIPPED
            val localeCode = R.string.skip_reason_send_now_cancelled
            val app: Context = viewModel.appContext
            val outcomeDescription =
                SimUtils.getFormattedString(app, localeCode)

            result.updateAttempt(
                schedule.sendId,
                status,
                schedule.lastAttemptAtMillis,
                outcomeDescription,
                schedule.retryCount,
                schedule.firstAttemptAtMillis
            )

            viewModel.armer.disarm(subscriptionId)
            result.setNextSendAt(subscriptionId, null)
            result.deletePendingRows(subscriptionId)
            viewModel.scheduleReconciler.reconcileSim(subscriptionId)
        }
        viewModel.offSchedulePending.pendingAttempts.remove(subscriptionId)
        viewModel.stateFlow.update { state -> state.copy(offScheduleSendPendingAtMillis = null) }
        if (skippedOnMainThread) {
            val app: Context = viewModel.appContext
            val message: String =
                SimUtils.getFormattedString(app, R.string.keepalive_deleted)
            val action = DashboardActionHandler(3, message)

            if (Looper.myLooper() == Looper.getMainLooper()) {
                action.invoke(app)
                return
            }

            Handler(Looper.getMainLooper()).post { action.invoke(app) }
        }
    }
}
