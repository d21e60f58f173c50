package app.keepalive.editor

import android.os.Handler
import android.os.Looper
import app.keepalive.SimUtils
import app.keepalive.ui.DashboardActionHandler
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import kotlin.jvm.internal.Ref

/**
 * Runs SendNowStep under the SIM's send lock, then acts on its refs. It shows a sending
 * status when an attempt is active, or records the off-schedule send time.
 */
class SendNowAction(
    private val viewModel: SimDetailViewModel,
    private val simId: Int
) {
    suspend fun run() {
        val sentAtRef = Ref.ObjectRef<Long?>()
        val inFlightFlag = Ref.BooleanRef()
        
        val step = SendNowStep(viewModel, simId, inFlightFlag, sentAtRef)
        viewModel.sendLock.runExclusive(simId, step)
        
        val context = viewModel.appContext
        if (inFlightFlag.element) {
            val statusMsg = SimUtils.getFormattedString(context, R.string.status_sending)
            val action = DashboardActionHandler(3, statusMsg)
            
            val mainLooper = Looper.getMainLooper()
            // The action always runs on the main thread: inline when already there, otherwise
            // posted.
            if (Looper.myLooper() == mainLooper) {
                action.invoke(context)
            } else {
                Handler(mainLooper).post { action.invoke(context) }
            }
        } else {
            val sentAt = sentAtRef.element
            // Null when the config was missing or disabled, so nothing is recorded.
            if (sentAt != null) {
                // SimStateCollector removes this entry once the matching pending attempt leaves
                // the history.
                viewModel.offSchedulePending.pendingAttempts.put(simId, sentAt)
                
                val stateFlow = viewModel.stateFlow
                // Retry until the state update wins the compare-and-set
                while (true) {
                    val state = stateFlow.value
                    val next = state.copy(offScheduleSendPendingAtMillis = sentAt)
                    if (stateFlow.compareAndSet(state, next)) break
                }
            }
        }
    }
}
