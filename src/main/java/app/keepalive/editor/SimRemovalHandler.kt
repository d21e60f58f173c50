package app.keepalive.editor

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.SimUtils
import app.keepalive.dao.SendStatus
import app.keepalive.ui.DashboardActionHandler
import kotlinx.coroutines.flow.update

class SimRemovalHandler(
    private val viewModel: SimDetailViewModel,
    private val subscriptionId: Int,
    private val timeout: Long
) {
    suspend fun handle() {
        var skippedOnMainThread = false
        viewModel.sendLock.withLock(subscriptionId) {
            val result = viewModel.keepaliveRepository
            val schedule = result.resetSimSchedule(subscriptionId) ?: return@withLock
            // Only the schedule this removal was started for is skipped, and not while it is being sent
            if (schedule.scheduledForMillis != timeout) return@withLock
            if (schedule.outcome == "SENDING") {
                skippedOnMainThread = true
                return@withLock
            }
            val status: SendStatus = SendStatus.SKIPPED
            val localeCode = 2131624010
            val app: Context = viewModel.appContext
            val outcomeDescription =
                SimUtils.getFormattedString(client = app, localeCode = localeCode)

            result.insertSendAttempt(
                schedule.subscriptionId,
                status,
                schedule.lastAttemptAtMillis,
                outcomeDescription,
                schedule.retryCount,
                schedule.firstAttemptAtMillis
            )

            viewModel.armer.disarm(subscriptionId)
            result.updateLastSent(subscriptionId, null)
            result.deleteSimHistory(subscriptionId)
            viewModel.scheduleReconciler.reconcileSim(subscriptionId)
        }
        viewModel.offSchedulePending.pending.remove(subscriptionId)
        viewModel.stateFlow.update { state -> state.copy() }
        if (skippedOnMainThread) {
            val app: Context = viewModel.appContext
            val message: String =
                SimUtils.getFormattedString(client = app, localeCode = R.string.keepalive_deleted)
            val action = DashboardActionHandler(3, message)

            if (Looper.myLooper() == Looper.getMainLooper()) {
                action.invoke(app)
                return
            }

            Handler(Looper.getMainLooper()).post { action.invoke(app) }
        }
    }
}
