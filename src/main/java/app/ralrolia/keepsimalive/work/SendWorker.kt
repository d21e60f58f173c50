package app.ralrolia.keepsimalive.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.keepalive.AppLogger
import app.keepalive.LogBuffer
import app.keepalive.jobs.ProcessNameLookup
import app.keepalive.jobs.SendOrchestrator
import java.io.File
import java.util.concurrent.CancellationException

/**
 * One-shot send work for the SIM given in its input data. The per-SIM send lock is
 * in-process only, so the work fails without sending when it runs in a process other
 * than the app's own.
 */
class SendWorker(
    appContext: Context,
    params: WorkerParameters,
    private val orchestrator: SendOrchestrator,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val expectedPackage = applicationContext.packageName
        // The provider may be unset or may yield null. In either case the /proc fallback below is
        // tried.
        var resolvedName = ProcessNameLookup.processNameProvider?.invoke()
        if (resolvedName == null) {
            // Fallback: first non-blank NUL-separated entry of the process command line.
            resolvedName =
                runCatching { File("/proc/self/cmdline").readText() }
                    .getOrNull()
                    ?.split('\u0000')
                    ?.firstOrNull { !it.isBlank() }
                    ?.trim()
            // This is logged whenever the provider gave no name, including when the fallback also
            // found none.
            AppLogger.info(
                "SendProcessGate",
                "Process.myProcessName unavailable, using /proc/self/cmdline: $resolvedName",
            )
        }
        // A non-null message fails the work, and null lets the send proceed.
        val failure =
            when {
                // An undeterminable process name is only warned about; the send goes ahead.
                resolvedName == null -> {
                    val warning =
                        "process name undeterminable (expected '$expectedPackage'): " +
                            "the in-process send-lock premise is not verified"
                    LogBuffer.append("W", "SendProcessGate", warning)
                    try {
                        Log.w(" keepalive SendProcessGate", warning, null)
                    } catch (e: Exception) {
                    }
                    null
                }
                // Any inexact match fails. For example, a name of the package plus ":remote" does
                // not equal the package.
                resolvedName != expectedPackage ->
                    "SendWorker runs in process '$resolvedName' (expected '$expectedPackage'): " +
                        "the per-SIM send lock is in-process only and would be silently broken"
                else -> null
            }
        if (failure != null) {
            AppLogger.error("SendWorker", failure, null)
            // The work fails without retry, before any send is attempted.
            return Result.failure()
        }

        // A missing or non-Int value becomes -1, and any negative id fails the work.
        val simId = inputData.keyValueMap[SIM_ID_KEY] as? Int ?: -1
        if (simId < 0) {
            LogBuffer.append("W", "SendWorker", "work has no simId in its input data, failing")
            try {
                Log.w(" keepalive SendWorker", "work has no simId in its input data, failing", null)
            } catch (e: Exception) {
            }
            return Result.failure()
        }
        AppLogger.info("SendWorker", "started simId=$simId")
        // The CancellationException catch must precede the Exception catch, which would otherwise
        // take cancellation.
        return try {
            orchestrator.onSendWorkFired(simId)
            Result.success()
        } catch (e: CancellationException) {
            // A cancelled run is not reported as a failure.
            Result.success()
        } catch (e: Exception) {
            AppLogger.error("SendWorker", "process failed simId=$simId: ${e.message}", e)
            // After a crash the result follows recoverFromCrash: true reports success and false
            // reports failure. This work is never retried.
            if (orchestrator.recoverFromCrash(simId)) Result.success() else Result.failure()
        }
    }

    companion object {
        /** Input-data key carrying the SIM id of the send. */
        const val SIM_ID_KEY: String = "sim_id"
    }
}
