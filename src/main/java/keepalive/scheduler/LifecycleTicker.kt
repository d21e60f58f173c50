/*
 * Calls the listener once per wall-clock second, aligned to second boundaries, only while the
 * lifecycle is at least STARTED.
 */
package keepalive.scheduler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import clock.TickListener
import kotlinx.coroutines.delay

internal suspend fun lifecycleTicker(
    lifecycleOwner: LifecycleOwner,
    ticker: TickListener,
) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        while (true) {
            val now = System.currentTimeMillis()
            ticker.onTick(now)
            // Sleeps to the next whole second: a time ending in 250 ms gives 750 ms; exactly on a
            // boundary gives 1000 ms.
            val next = 1000L - (now % 1000L)
            delay(next)
        }
    }
}
