package app.keepalive.jobs

import app.keepalive.dao.SimConfig

/** Outcome of one radio call: [Sent], [FailureResult] or [AttemptSuperseded]. */
abstract class SendResult

/** The radio reported the SMS as sent. */
object Sent : SendResult()

/** The occurrence stopped being the live SENDING attempt before the radio call, so nothing was sent. */
object AttemptSuperseded : SendResult()

/** Answers whether the occurrence is still the live SENDING attempt. */
typealias LiveAttemptCheck = suspend () -> Boolean

/** The config of one triggered run, replaced when the run re-reads it. */
class ConfigHolder(var config: SimConfig)
