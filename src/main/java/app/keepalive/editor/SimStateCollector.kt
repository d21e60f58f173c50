package app.keepalive.editor

import app.keepalive.dao.SendHistoryEntity
import app.keepalive.dao.SimConfig
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * kind 0 handles config lists and kind 1 handles history lists, both with target as the view
 * model. Any other kind forwards to target as a SendChannel.
 */
class SimStateCollector(
    private val slotId: Int,
    private val kind: Int,
    private val target: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> updateState(value as List<SimConfig>)
            1 -> updateHistory(value as List<SendHistoryEntity>)
            else -> {
                // Forward the value tagged with its index, then give the other senders a turn
                val indexedValue = IndexedValue(slotId, value)
                val channel = target as SendChannel<Any?>
                channel.send(indexedValue)
                yield()
            }
        }
    }

    private suspend fun updateState(list: List<SimConfig>) {
        val vm = target as SimDetailViewModel
        // Null when no config has this slotId, and the state then holds a null config.
        val match = list.find { it.simId == slotId }
        val (ended, sent) = vm.resolveSimLabel(match)
        
        val flow = vm.stateFlow
        while (true) {
            val state = flow.value
            var next = state
            // Copies only when a field differs. An unchanged state is compare-and-set with itself.
            if (state.config != match || 
                state.endedReason != ended || 
                state.lastSentAnchorMillis != sent) {
                next = state.copy(
                    config = match,
                    endedReason = ended,
                    lastSentAnchorMillis = sent
                )
            }
            if (flow.compareAndSet(state, next)) break
        }
    }

    private fun updateHistory(list: List<SendHistoryEntity>) {
        val vm = target as SimDetailViewModel
        val flow = vm.stateFlow
        // Read once before the loop. The map cleanup below uses this value, not one written
        // concurrently.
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
                // a newer pending time stored meanwhile survives.
                vm.offSchedulePending.pendingAttempts.remove(slotId, initial)
            }
        }
    }
}
