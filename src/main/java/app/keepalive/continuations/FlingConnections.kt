package app.keepalive.continuations

import A0.pack
import A0.unpack
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

/**
 * Stand-in for compose-ui's internal NestedScrollNode as the copied continuations (Third, Fourth) call it: a
 * connection and its parent's. runStep = onPostFling (self first, the parent gets what is left), runLoop =
 * onPreFling (the parent first, self gets what is left); each Velocity packed in a Long (x high, y low).
 */
class StateHost(
    private val connection: NestedScrollConnection,
    private val parent: NestedScrollConnection?,
) {
    suspend fun runStep(consumed: Long, available: Long): Long {
        val selfConsumed = connection.onPostFling(unpack(consumed), unpack(available))
        val parentConsumed = parent?.onPostFling(unpack(consumed) + selfConsumed, unpack(available) - selfConsumed)
            ?: Velocity.Zero
        return pack(selfConsumed + parentConsumed)
    }

    suspend fun runLoop(available: Long): Long {
        val parentPreConsumed = parent?.onPreFling(unpack(available)) ?: Velocity.Zero
        val selfPreConsumed = connection.onPreFling(unpack(available) - parentPreConsumed)
        return pack(parentPreConsumed + selfPreConsumed)
    }
}
