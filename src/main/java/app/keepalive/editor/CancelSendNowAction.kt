/*
 * Cancels a pending send-now for one SIM. Under the view model's per-SIM lock, it loads the open
 * history row and acts only if that row is scheduled for sendNowAtMillis and is not already
 * SENDING. In that case it marks the row SKIPPED with a localized reason, disarms the SIM, clears
 * its next send and pending rows, and then reconciles the schedule. Whatever happened under the
 * lock, the pending-attempt entry and offScheduleSendPendingAtMillis are cleared afterwards.
 */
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

class CancelSendNowAction(
    private val viewModel: SimDetailViewModel,
    private val subscriptionId: Int,
    private val sendNowAtMillis: Long
) : suspend (CoroutineScope) -> Unit {
    // navgraph.DeferredAction launches this handler as the coroutine body of "cancel the send now", passing the
    // extra completion argument, which is not used.
    constructor(viewModel: SimDetailViewModel, subscriptionId: Int, sendNowAtMillis: Long, completion: Continuation<*>?) :
        this(viewModel, subscriptionId, sendNowAtMillis)

    override suspend fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        // This is set inside the lock and read after it, so the message appears only once the lock
        // has been released.
        var alreadySending = false
        viewModel.sendLock.runExclusive(subscriptionId) {
            val repository = viewModel.keepaliveRepository
            val attempt = repository.loadOpenRow(subscriptionId) ?: return@runExclusive
            // Only the attempt this cancel was started for is skipped, and not while it is being sent
            if (attempt.scheduledForMillis != sendNowAtMillis) return@runExclusive
            if (attempt.outcome == "SENDING") {
                alreadySending = true
                return@runExclusive
            }
            val skipReasonRes = R.string.skip_reason_send_now_cancelled
            val context: Context = viewModel.appContext
            val outcomeDescription =
                SimUtils.getFormattedString(context, skipReasonRes)

            // Only the outcome and its text change. The last-attempt time, retry count and
            // first-attempt time are written back as they were.
            repository.updateAttempt(
                attempt.sendId,
                SendStatus.SKIPPED,
                attempt.lastAttemptAtMillis,
                outcomeDescription,
                attempt.retryCount,
                attempt.firstAttemptAtMillis
            )

            viewModel.armer.disarm(subscriptionId)
            repository.setNextSendAt(subscriptionId, null)
            repository.deletePendingRows(subscriptionId)
            viewModel.scheduleReconciler.reconcileSim(subscriptionId)
        }
        // These two steps also run when nothing was skipped, for example when no open row exists.
        viewModel.offSchedulePending.pendingAttempts.remove(subscriptionId)
        viewModel.stateFlow.update { state -> state.copy(offScheduleSendPendingAtMillis = null) }
        if (alreadySending) {
            val context: Context = viewModel.appContext
            val message: String =
                SimUtils.getFormattedString(context, R.string.keepalive_deleted)
            val action = DashboardActionHandler(3, message)

            // On the main thread the action runs at once, and the return skips the post. From any
            // other thread it is posted to the main looper, so it runs exactly once either way.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action.invoke(context)
                return
            }

            Handler(Looper.getMainLooper()).post { action.invoke(context) }
        }
    }
}
