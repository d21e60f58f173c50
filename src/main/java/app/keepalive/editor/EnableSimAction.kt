package app.keepalive.editor

import android.os.Handler
import android.os.Looper
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.SimUtils
import app.keepalive.ui.DashboardActionHandler

internal class EnableSimAction(
    private val viewModel: SimDetailViewModel,
    private val simSlot: Int
) {
    suspend fun run() {
        // The cast holds because mode 0 always returns a Boolean. False means the send was stale
        // and no reset happened.
        val hasConfig = viewModel.sendLock.runExclusive(simSlot) {
            SimActionTask(viewModel, simSlot, 0).run()
        } as Boolean
        if (!hasConfig) {
            val context = viewModel.appContext
            val message = SimUtils.getFormattedString(context, R.string.sim_settings_only_one_rule)
            val handler = DashboardActionHandler(3, message)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                handler(context)
            } else {
                Handler(Looper.getMainLooper()).post { handler(context) }
            }
        } else {
            // Disarming and syncing happen only after a completed reset and outside the lock.
            viewModel.armer.disarm(simSlot)
            viewModel.scheduleReconciler.reconcile()
        }
    }
}
