/*
 * Deletes one SIM's stored keepalive config under that SIM's send lock, then clears the other data
 * kept for it. If a send is in flight, a message is shown on the main thread and the action ends
 * there. On success the armer is disarmed, the snapshot prefs and counters are cleared, the
 * schedule is reconciled and the state is flagged with justForgot.
 */
package app.keepalive.editor

import android.os.Handler
import android.os.Looper
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.SimUtils
import app.keepalive.ui.DashboardActionHandler

internal class DeleteSimAction(
    private val viewModel: SimDetailViewModel,
    private val simId: Int
) {
    suspend fun run() {
        // Mode 1 deletes the stored config under the SIM's lock. False means a send was running
        // and nothing was deleted.
        val deleted = viewModel.sendLock.runExclusive(simId) {
            SimActionTask(viewModel, simId, 1).run()
        } as Boolean
        val context = viewModel.appContext
        if (!deleted) {
            val message = SimUtils.getFormattedString(context, R.string.sim_settings_only_one_rule)
            val handler = DashboardActionHandler(3, message)
            // run() may resume on any thread, so the handler runs inline only on the main thread
            // and is otherwise posted to the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                handler(context)
            } else {
                Handler(Looper.getMainLooper()).post { handler(context) }
            }
            return
        }
        // Reached only after the delete succeeded, so a busy SIM keeps its alarm.
        viewModel.armer.disarm(simId)

        val simPrefs = SimUtils.getSimPrefs(context)
        if (simPrefs != null) {
            simPrefs.edit()
                .remove(SimUtils.prefKey("name", simId))
                .remove(SimUtils.prefKey("carrier", simId))
                .remove(SimUtils.prefKey("slot", simId))
                .remove(SimUtils.prefKey("net_op", simId))
                .remove(SimUtils.prefKey("sim_op", simId))
                .remove(SimUtils.prefKey("roaming", simId))
                .remove(SimUtils.prefKey("seen", simId))
                .apply()
        }

        val prefs = viewModel.prefs
        prefs.setSimNotPresentFailures(simId, 0)
        prefs.clearCatchUpAnchor(simId)

        viewModel.scheduleReconciler.reconcile()
        // Retry until no other writer changed the state between the read and the write, so that
        // writer's change is kept.
        while (true) {
            val current = viewModel.stateFlow.value
            val updated = current.copy(justForgot = true)
            if (viewModel.stateFlow.compareAndSet(current, updated)) break
        }
    }
}
