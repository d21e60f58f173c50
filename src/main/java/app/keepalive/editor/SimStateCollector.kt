/*
 * Routes each flow emission by kind: 0 reads a config list and refreshes this SIM's config, end
 * reason and last-run anchor, 1 stores a history list and drops a stale off-schedule marker, and
 * any other kind forwards the value, tagged with simId, to a channel. The target is cast to the
 * view model or channel to match the kind, so a mismatched pair fails at the cast. State writes
 * use compare-and-set loops on stateFlow that rebuild from the latest value until no concurrent
 * writer interfered.
 */
package app.keepalive.editor

import app.keepalive.dao.SendHistoryEntity
import app.keepalive.dao.SimConfig
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class SimStateCollector(
    private val simId: Int,
    private val kind: Int,
    private val target: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> updateState(value as List<SimConfig>)
            1 -> updateHistory(value as List<SendHistoryEntity>)
            else -> {
                // Forward the value tagged with its index, then give the other senders a turn
                val indexedValue = IndexedValue(simId, value)
                val channel = target as SendChannel<Any?>
                channel.send(indexedValue)
                yield()
            }
        }
    }

    private suspend fun updateState(list: List<SimConfig>) {
        val viewModel = target as SimDetailViewModel
        // Null when no config has this simId, and the state then holds a null config.
        val match = list.find { it.simId == simId }
        val (endedReason, lastRun) = viewModel.describeScheduleEnd(match)
        
        val flow = viewModel.stateFlow
        while (true) {
            val state = flow.value
            var next = state
            if (state.config != match || 
                state.endedReason != endedReason || 
                state.lastSentAnchorMillis != lastRun) {
                next = state.copy(
                    config = match,
                    endedReason = endedReason,
                    lastSentAnchorMillis = lastRun
                )
            }
            // When nothing differed, next is state itself, so the compare-and-set succeeds without
            // changing anything and the loop ends.
            if (flow.compareAndSet(state, next)) break
        }
    }

    private fun updateHistory(list: List<SendHistoryEntity>) {
        val viewModel = target as SimDetailViewModel
        val flow = viewModel.stateFlow
        // Captured before the loop so that only the marker seen on entry is cleared from
        // pendingAttempts, even if another writer changes it meanwhile.
        val initial = flow.value.offScheduleSendPendingAtMillis
        
        while (true) {
            val state = flow.value
            val pending = state.offScheduleSendPendingAtMillis
            
            // Keep the off-schedule marker only while its pending attempt is still in the history
            val shouldKeep = if (pending != null) {
                list.any { it.outcome == "PENDING" && it.scheduledForMillis == pending }
            } else false
            
            val next = state.copy(
                history = list,
                offScheduleSendPendingAtMillis = if (shouldKeep) pending else null
            )
            if (flow.compareAndSet(state, next)) break
        }
        
        if (initial != null) {
            val hasPending = list.any { 
                it.outcome == "PENDING" && it.scheduledForMillis == initial 
            }
            if (!hasPending) {
                // The two-argument remove drops the entry only while it still maps to initial, so
                // a newer send time stays in place.
                viewModel.offSchedulePending.pendingAttempts.remove(simId, initial)
            }
        }
    }
}
