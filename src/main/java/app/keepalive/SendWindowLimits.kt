package app.keepalive

import app.keepalive.dao.RepeatMode

object SendWindowLimits {
    /**
     * The largest send window (random delay after the set time, in minutes) the schedule allows, so that a
     * delayed send stays before the next one: the gap of an every-N-days schedule, or for a day of the month the
     * time left until the end of the shortest month (days 29 to 31 fall on the last day).
     */
    @JvmStatic
    fun maxSendWindowMinutes(mode: RepeatMode, intervalDays: Int, dayOfMonth: Int, hour: Int, minute: Int): Int =
        if (mode == RepeatMode.EVERY_N_DAYS) {
            intervalDays * 1440
        } else {
            (28 - dayOfMonth).coerceAtLeast(0) * 1440 + 1440 - (hour * 60 + minute)
        }
}
