@file:JvmName("Filters")

package app.keepalive.filter

import app.keepalive.dao.SendHistoryEntity

/**
 * The history list shows the finished records (SENT, FAILED, SKIPPED), the rows the title's count
 * (observeSendCount) and the cleanup count; a planned or running send (PENDING, SENDING) is not a record yet.
 */
fun matchesFilter(entry: SendHistoryEntity): Boolean = entry.outcome == "SENT" || entry.outcome == "FAILED" || entry.outcome == "SKIPPED"
