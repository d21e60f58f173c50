package staleness

import app.keepalive.dao.SendHistoryEntity

/** Whether a SENDING row has outlived its attempt: 60 000 ms after its last attempt, or after its scheduled time. */
object StaleCheck {
    private const val SENDING_STALE_MS = 60_000L

    fun isStale(row: SendHistoryEntity, nowMillis: Long): Boolean =
        nowMillis - (row.lastAttemptAtMillis ?: row.scheduledForMillis) > SENDING_STALE_MS
}
