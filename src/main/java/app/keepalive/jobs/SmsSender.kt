/*
 * Sends one SMS on a SIM's subscription and turns the sent broadcast into a SendResult. It first
 * re-checks that the attempt is still live, then registers a receiver and a one-shot PendingIntent
 * tagged with a random attempt id, and calls sendTextMessage. It waits up to 30000 ms for the
 * result code. A timeout becomes a permanent failure, an error code or exception becomes a
 * retryable failure, and RESULT_OK becomes Sent. The finally block unregisters the receiver and
 * cancels the PendingIntent, whichever way the call ends.
 */
package app.keepalive.jobs

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.telephony.SmsManager
import android.util.Log
import app.keepalive.AppLogger
import app.keepalive.LogBuffer
import app.keepalive.R
import app.keepalive.SimUtils
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun sendSms(attempt: LiveAttemptCheck, simId: Int, registrar: SmsReceiverRegistrar, destination: String, body: String,): SendResult {
    // Re-check that the occurrence is still a live SENDING attempt right before the radio call.
    if (!attempt()) { LogBuffer.append("W", "SmsSender", "send aborted before the radio call: the occurrence is no longer a live SENDING attempt simId=$simId")
        try {
            Log.w(" keepalive SmsSender", "send aborted before the radio call: the occurrence is no longer a live SENDING attempt simId=$simId", null)
        } catch (_: Exception) {
            // logging failures are ignored
        }
        return AttemptSuperseded }

    // These are declared outside the try so that finally can release whatever was set up before an
    // exception.
    var sentReceiver: SmsSentReceiver? = null
    var pendingIntent: PendingIntent? = null

    try {
        val smsManager = SmsManager.getSmsManagerForSubscriptionId(simId)

        // The random id goes both to the receiver and into the intent extras, which tags this
        // attempt's broadcast.
        val attemptId = UUID.randomUUID().toString()
        val sentDeferred = CompletableDeferred<Int>()

        val receiver = SmsSentReceiver(
            attemptId,
            { resultCode ->
                sentDeferred.complete(resultCode)
            },
        )

        // Each call takes a new request code from the shared counter, so its one-shot
        // PendingIntent is distinct from those of other attempts.
        val requestCode = registrar.attemptCounter.incrementAndGet().toInt()
        val receiverIntent =
            Intent("app.example.keepsimalive.SMS_SENT").apply {
                // setPackage limits the broadcast to this app's own package.
                setPackage(registrar.context.packageName)
                putExtra("simId", simId)
                putExtra("attemptId", attemptId)
            }
        val sentIntent =
            PendingIntent.getBroadcast(
                registrar.context,
                requestCode,
                receiverIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
            )

        // The receiver is registered before sendTextMessage, so a result that arrives quickly is
        // not missed.
        SmsReceiverRegistrar.registerReceiver(registrar, receiver)
        sentReceiver = receiver
        pendingIntent = sentIntent

        AppLogger.info("SmsSender", "radio call simId=$simId")
        smsManager.sendTextMessage(destination, null, body, sentIntent, null)

        val resultCode = try {
            // The 30000 ms matches the orchestrator's SEND_TIMEOUT_MS, which its init check keeps,
            // together with the hold, below the stale threshold.
            withTimeout(30_000L) {
                sentDeferred.await()
            }
        } catch (_: TimeoutCancellationException) {
            null
        }

        if (resultCode == null) {
            LogBuffer.append("W", "SmsSender", "send timeout simId=$simId")
            try {
                Log.w(" keepalive SmsSender", "send timeout simId=$simId", null)
            } catch (_: Exception) {
                // logging failures are ignored
            }
            // A timeout is marked permanent, so handleSendFailure fails the occurrence and
            // advances the schedule instead of retrying.
            return FailureResult(
                SimUtils.getFormattedString(registrar.context, R.string.entry_skipped_radio_timeout),
                /* permanent = */ true,
            )
        }

        return when (resultCode) {
            Activity.RESULT_OK ->
                Sent

            else -> {
                val localized = SimUtils.withAppLocale(registrar.context)
                val message =
                    when (resultCode) {
                        SmsManager.RESULT_ERROR_GENERIC_FAILURE ->
                            localized.getString(R.string.entry_skipped_gateway_rejected)
                        SmsManager.RESULT_ERROR_NO_SERVICE ->
                            localized.getString(R.string.entry_skipped_sim_inactive)
                        SmsManager.RESULT_ERROR_NULL_PDU ->
                            localized.getString(R.string.entry_skipped_invalid_number)
                        SmsManager.RESULT_ERROR_RADIO_OFF ->
                            localized.getString(R.string.entry_skipped_radio_off)
                        else ->
                            localized.getString(R.string.entry_skipped_gateway_rejected)
                    }
                LogBuffer.append("W", "SmsSender", "send failed simId=$simId resultCode=$resultCode")
                try {
                    Log.w(" keepalive SmsSender", "send failed simId=$simId resultCode=$resultCode", null)
                } catch (_: Exception) {
                    // logging failures are ignored
                }
                // Every error code is non-permanent, so handleSendFailure puts the row back to
                // PENDING and arms a backoff retry.
                FailureResult(message, /* permanent = */ false)
            }
        }
    } catch (ce: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation is not turned into a send
        // failure. The timeout exception was already caught above.
        throw ce
    } catch (e: Exception) {
        AppLogger.error("SmsSender", "send exception simId=$simId: ${e.message}", e)
        // Any other exception, including one from getSmsManagerForSubscriptionId or registration,
        // becomes a retryable failure.
        return FailureResult(
            SimUtils.getFormattedString(registrar.context, R.string.entry_skipped_gateway_rejected),
            /* permanent = */ false,
        )
    } finally {
        sentReceiver?.let {
            try {
                // An IllegalArgumentException from unregistering is ignored.
                registrar.context.unregisterReceiver(it)
            } catch (_: IllegalArgumentException) {
                // already unregistered
            }
        }
        pendingIntent?.cancel()
    }
}
