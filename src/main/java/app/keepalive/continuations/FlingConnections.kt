package app.keepalive.continuations

import app.keepalive.compose.bridge.packVelocity
import app.keepalive.compose.bridge.unpackVelocity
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
        val selfConsumed = connection.onPostFling(unpackVelocity(consumed), unpackVelocity(available))
        val parentConsumed = parent?.onPostFling(unpackVelocity(consumed) + selfConsumed, unpackVelocity(available) - selfConsumed)
            ?: Velocity.Zero
        return packVelocity(selfConsumed + parentConsumed)
    }

    suspend fun preFling(available: Long): Long {
        val parentPreConsumed = parent?.onPreFling(unpackVelocity(available)) ?: Velocity.Zero
        val selfPreConsumed = connection.onPreFling(unpackVelocity(available) - parentPreConsumed)
        return packVelocity(parentPreConsumed + selfPreConsumed)
    }
}
