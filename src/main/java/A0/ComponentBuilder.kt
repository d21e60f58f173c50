package A0

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/**
 * Stand-in for compose-ui's NestedScrollDispatcher under the name the copied continuations
 * (app/keepalive/continuations/First, Second) call: its fling members are Velocity-mangled, so Java cannot call
 * them. run = dispatchPostFling, runSingle = dispatchPreFling, each Velocity packed in a Long (x high, y low).
 */
class ComponentBuilder(private val dispatcher: NestedScrollDispatcher) {
    suspend fun run(consumed: Long, available: Long): Long =
        pack(dispatcher.dispatchPostFling(unpack(consumed), unpack(available)))

    suspend fun runSingle(available: Long): Long = pack(dispatcher.dispatchPreFling(unpack(available)))
}

internal fun unpack(v: Long) = Velocity(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))

internal fun pack(v: Velocity) = (v.x.toRawBits().toLong() shl 32) or (v.y.toRawBits().toLong() and 0xFFFFFFFFL)
