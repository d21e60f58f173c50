package app.keepalive.continuations

import A0.pack
import A0.unpack
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

/**
 * A connection and its parent's, passing flings along as compose-ui's internal NestedScrollNode does, for the
 * continuations PostFlingContinuation and PreFlingContinuation. postFling = onPostFling (self first, the parent gets
 * what is left), preFling = onPreFling (the parent first, self gets what is left); each Velocity packed in a Long
 * (x high, y low).
 */
class FlingConnections(
    private val connection: NestedScrollConnection,
    private val parent: NestedScrollConnection?,
) {
    suspend fun postFling(consumed: Long, available: Long): Long {
        val selfConsumed = connection.onPostFling(unpack(consumed), unpack(available))
        val parentConsumed = parent?.onPostFling(unpack(consumed) + selfConsumed, unpack(available) - selfConsumed)
            ?: Velocity.Zero
        return pack(selfConsumed + parentConsumed)
    }

    suspend fun preFling(available: Long): Long {
        val parentPreConsumed = parent?.onPreFling(unpack(available)) ?: Velocity.Zero
        val selfPreConsumed = connection.onPreFling(unpack(available) - parentPreConsumed)
        return pack(parentPreConsumed + selfPreConsumed)
    }
}
