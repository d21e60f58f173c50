/*
 * Resets one SIM's schedule through SimActionTask mode 0 under that SIM's send lock. If a send is
 * in flight, a message is shown on the main thread; on success the SIM is disarmed and the
 * schedule is reconciled.
 */
package app.keepalive.editor

import android.os.Handler
import android.os.Looper
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.SimUtils
import app.keepalive.ui.DashboardActionHandler

internal class ResetScheduleAction(
    private val viewModel: SimDetailViewModel,
    private val simId: Int
) {
    suspend fun run() {
        // The cast holds because mode 0 always returns a Boolean. False means a send was running
        // and no reset happened.
        val wasReset = viewModel.sendLock.runExclusive(simId) {
            SimActionTask(viewModel, simId, 0).run()
        } as Boolean
        if (!wasReset) {
            val context = viewModel.appContext
            val message = SimUtils.getFormattedString(context, R.string.sim_settings_only_one_rule)
            val handler = DashboardActionHandler(3, message)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                handler(context)
            } else {
                Handler(Looper.getMainLooper()).post { handler(context) }
            }
        } else {
            // Runs only after the reset happened, so a busy SIM keeps its alarm and schedule.
            viewModel.armer.disarm(simId)
            viewModel.scheduleReconciler.reconcile()
        }
    }
}
