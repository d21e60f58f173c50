package app.keepalive.editor

import android.os.Handler
import android.os.Looper
import app.keepalive.SimUtils
import app.keepalive.ui.DashboardActionHandler
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import kotlin.jvm.internal.Ref

/**
 * Runs SimStateRefresher under the slot's send lock, then acts on its refs. It shows a sending
 * status when an attempt is active, or records the off-schedule send time.
 */
class SimStatusCheckCoroutine(
    private val viewModel: SimDetailViewModel,
    private val slotId: Int
) {
    suspend fun run() {
        val resultHolder = Ref.ObjectRef<Long?>()
        val resultFlag = Ref.BooleanRef()
        
        val refresher = SimStateRefresher(viewModel, slotId, resultFlag, resultHolder)
        viewModel.sendLock.runExclusive(slotId, refresher)
        
        val ctx = viewModel.appContext
        if (resultFlag.element) {
            val statusMsg = SimUtils.getFormattedString(ctx, R.string.status_sending)
            val action = DashboardActionHandler(3, statusMsg)
            
            val mainLooper = Looper.getMainLooper()
            // The action always runs on the main thread: inline when already there, otherwise
            // posted.
            if (Looper.myLooper() == mainLooper) {
                action.invoke(ctx)
            } else {
                Handler(mainLooper).post { action.invoke(ctx) }
            }
        } else {
            val sentAt = resultHolder.element
            // Null when the config was missing or disabled, so nothing is recorded.
            if (sentAt != null) {
                val pending = viewModel.offSchedulePending
                val pendingMap = pending.pendingAttempts
                // SimStateCollector removes this entry once the matching pending attempt leaves
                // the history.
                pendingMap.put(slotId, sentAt)
                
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
