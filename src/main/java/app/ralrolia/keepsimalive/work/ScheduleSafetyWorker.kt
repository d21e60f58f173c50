package app.ralrolia.keepsimalive.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.keepalive.AppLogger
import app.keepalive.jobs.ClockAnchorHelper
import app.keepalive.jobs.ScheduleReconciler
import java.util.concurrent.CancellationException

/**
 * Reconcile pass: a full reconcile after a time-zone or clock change, a single-SIM
 * reconcile for a stale check, otherwise a general reconcile.
 */
class ScheduleSafetyWorker(
    appContext: Context,
    params: WorkerParameters,
    private val reconciler: ScheduleReconciler,
) : CoroutineWorker(appContext, params) {

    companion object {
        /** SharedPreferences file holding the clock anchor. */
        const val CLOCK_ANCHOR_PREFS = "keepalive_clock_anchor"

        /**
         * This is the default for a missing stale-check SIM id. Any negative id falls through to
         * the general reconcile.
         */
        const val NO_STALE_CHECK_SIM = -1

        /** Input key: a time-zone change; forces a full reconcile and rewrites the anchor. */
        const val KEY_TIMEZONE_CHANGED = "timezone_changed"

        /** Input key: the SIM to reconcile for a stale check. */
        const val KEY_STALE_CHECK_SIM_ID = "stale_check_sim_id"

        /** Keys of the stored clock anchor. */
        const val KEY_ANCHORED_OFFSET_SECONDS = "anchored_offset_seconds"
        const val KEY_ANCHORED_ZONE_ID = "anchored_zone_id"

        const val WORK_NAME_ONCE = "keepalive_reconcile"
        const val WORK_NAME_PERIODIC = "keepalive_safety_periodic"
        const val WORK_NAME_STALE_CHECK = "keepalive_stale_check"
    }

    override suspend fun doWork(): Result =
        try {
            // A missing key or a non-Boolean value counts as false. When it is true, the clock
            // check is skipped.
            val timeZoneChanged = inputData.keyValueMap[KEY_TIMEZONE_CHANGED] as? Boolean == true
            if (timeZoneChanged || ClockAnchorHelper.isClockChanged(applicationContext)) {
                // The snapshot is taken before the reconcile and stored once it has finished.
                val snapshot = ClockAnchorHelper.currentSnapshot()
                reconciler.reconcileAll()
                // The anchor is saved only after reconcileAll returns. A failed reconcile keeps
                // the old anchor, so the retry still sees the change.
                ClockAnchorHelper.saveSnapshot(applicationContext, snapshot)
            } else {
                // A missing or non-Int value becomes NO_STALE_CHECK_SIM.
                val staleSimId = inputData.keyValueMap[KEY_STALE_CHECK_SIM_ID] as? Int ?: NO_STALE_CHECK_SIM
                if (staleSimId >= 0) {
                    // A stale check reconciles its SIM first, then runs the schedule pass.
                    reconciler.reconcileSim(staleSimId)
                    reconciler.reconcileSchedules()
                } else {
                    reconciler.reconcileWithReason(ScheduleReconciler.ReconcileReason.RECONCILE_SCHEDULE_CHANGE)
                }
            }
            Result.success()
        } catch (e: CancellationException) {
            // A superseding enqueue cancelled this run; the newer run does the work.
            AppLogger.info("ScheduleSafetyWorker", "reconcile cancelled by a superseding enqueue")
            // This catch must stay before the Exception one, because CancellationException is
            // itself an Exception.
            Result.success()
        } catch (e: Exception) {
            AppLogger.error("ScheduleSafetyWorker", "reconcile failed: ${e.message}", e)
            // Any other failure asks WorkManager to run the work again later.
            Result.retry()
        }
}
