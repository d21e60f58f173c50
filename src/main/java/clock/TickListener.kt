package clock

/** Receives the wall-clock ticks keepalive.scheduler.lifecycleTicker sends once a second. */
fun interface TickListener {
    fun onTick(now: Long)
}
