package app.keepalive.editor

import android.os.Handler
import android.os.Looper
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.SimUtils
import app.keepalive.ui.DashboardActionHandler

internal class DeleteSimAction(
    private val viewModel: SimDetailViewModel,
    private val simSlot: Int
) {
    suspend fun run() {
        // Mode 1 deletes the stored config under the slot's lock. False means the send was stale
        // and nothing was deleted.
        val deleted = viewModel.sendLock.runExclusive(simSlot) {
            SimActionTask(viewModel, simSlot, 1).run()
        } as Boolean
        val context = viewModel.appContext
        if (!deleted) {
            val message = SimUtils.getFormattedString(context, R.string.sim_settings_only_one_rule)
            val handler = DashboardActionHandler(3, message)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                handler(context)
            } else {
                Handler(Looper.getMainLooper()).post { handler(context) }
            }
            return
        }
        // All cleanup below runs only after a successful delete.
        viewModel.armer.disarm(simSlot)

        val simPrefs = SimUtils.getSimPrefs(context)
        // Without SIM prefs the cached SIM details are left in place, but the counters below are
        // still reset.
        if (simPrefs != null) {
            simPrefs.edit()
                .remove(SimUtils.prefKey("name", simSlot))
                .remove(SimUtils.prefKey("carrier", simSlot))
                .remove(SimUtils.prefKey("slot", simSlot))
                .remove(SimUtils.prefKey("net_op", simSlot))
                .remove(SimUtils.prefKey("sim_op", simSlot))
                .remove(SimUtils.prefKey("roaming", simSlot))
                .remove(SimUtils.prefKey("seen", simSlot))
                .apply()
        }

        val prefs = viewModel.prefs
        // Leaves no send count or catch-up anchor behind from the deleted config.
        prefs.setSimNotPresentFailures(simSlot, 0)
        prefs.clearCatchUpAnchor(simSlot)

        viewModel.scheduleReconciler.reconcile()
        // justForgot is set by compare-and-set so that concurrent state changes are not lost.
        while (true) {
            val current = viewModel.stateFlow.value
            val updated = current.copy(justForgot = true)
            if (viewModel.stateFlow.compareAndSet(current, updated)) break
        }
    }
}
