package keepalive.scheduler

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// While the pointer stays down, repeats onRepeat with a shrinking delay (at least 25 ms).
internal suspend fun PointerInputScope.repeatWhilePressed(
    enabled: Boolean,
    launchScope: CoroutineScope,
    onRepeat: () -> Unit
) {
    // When enabled is false, no gesture handling is installed.
    if (!enabled) return
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)

        // Launched in launchScope, not the gesture scope, so repeats keep running while this loop
        // waits for pointer events.
        val repeatJob = launchScope.launch {
            onRepeat()
            // The first repeat comes after a 400 ms pause.
            delay(400L)
            var repeatDelay = 160L
            while (isActive) {
                onRepeat()
                delay(repeatDelay)
                // Delays go 160, 136, 115, 97 ms and keep shrinking to a 25 ms floor.
                repeatDelay = (repeatDelay * 0.85).toLong().coerceAtLeast(25L)
            }
        }

        // The finally also stops the repeat when the gesture is cancelled while the pointer is down.
        try {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                if (event.changes.none { it.pressed }) {
                    repeatJob.cancel()
                    return@awaitEachGesture
                }
                // A change consumed by another handler in the Final pass also stops the repeat.
                val finalEvent = awaitPointerEvent(PointerEventPass.Final)
                if (finalEvent.changes.any { it.isConsumed }) {
                    repeatJob.cancel()
                    return@awaitEachGesture
                }
            }
        } finally {
            repeatJob.cancel()
        }
    }
}
