package app.keepalive.jobs

import app.keepalive.AppLogger

/** The "prefix + simId + suffix" warning of PreSendChecks.kt. */
internal object SendLog {
    fun warn(prefix: String, simId: Int, suffix: String, tag: String) {
        AppLogger.warning(tag, prefix + simId + suffix)
    }
}
