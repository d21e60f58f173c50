package app.keepalive.compose.bridge

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

/**
 * compose-ui's NestedScrollDispatcher for the nested-scroll continuations (app/keepalive/continuations): its
 * fling members take Velocity value classes, so Java cannot call them. Each Velocity is packed in a Long
 * (x high, y low).
 */
class FlingDispatcher(private val dispatcher: NestedScrollDispatcher) {
    suspend fun dispatchPostFling(consumed: Long, available: Long): Long =
        packVelocity(dispatcher.dispatchPostFling(unpackVelocity(consumed), unpackVelocity(available)))

    suspend fun dispatchPreFling(available: Long): Long = packVelocity(dispatcher.dispatchPreFling(unpackVelocity(available)))
}

internal fun unpackVelocity(v: Long) = Velocity(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))

internal fun packVelocity(v: Velocity) = (v.x.toRawBits().toLong() shl 32) or (v.y.toRawBits().toLong() and 0xFFFFFFFFL)
