package app.keepalive.jobs

import android.app.AlarmManager
import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.keepalive.AppLogger
import app.keepalive.PermissionChecker
import app.keepalive.SettingsStore
import app.keepalive.dao.ScheduleRepository
import app.ralrolia.keepsimalive.work.SendWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Arms each SIM's send: a unique SendWorker run per SIM at the SIM's stored next-send time, plus an
 * exact alarm when exact wake-ups are on and allowed.
 */
class Armer(
    private val context: Context,
    private val repository: ScheduleRepository,
    private val settings: SettingsStore,
    private val permissionChecker: PermissionChecker,
) {

    /** Arms the SIM at its stored next send, replacing what was armed; disarms it when it has none. */
    suspend fun arm(simId: Int) {
        val config = repository.loadSimConfig(simId)
        val atMillis = config?.nextSendMillis
        if (config == null || !config.enabled || atMillis == null) {
            disarm(simId)
            return
        }
        schedule(atMillis - System.currentTimeMillis(), simId)
        // An exact alarm backs the work while exact wake-ups are on and allowed; otherwise none is left set.
        val alarmManager = context.getSystemService(AlarmManager::class.java)!!
        if (exactWakeAllowed()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, alarmIntent(simId))
        } else {
            alarmManager.cancel(alarmIntent(simId))
        }
        AppLogger.info("Armer", "simId=$simId armed for $atMillis")
    }

    suspend fun rearm(simId: Int) = arm(simId)

    /** Arms every SIM that has a schedule; a SIM whose send is running re-arms itself when it ends. */
    suspend fun arm() {
        repository.loadAllSimConfigs().forEach { if (!sendRunning(it.simId)) arm(it.simId) }
    }

    suspend fun rearm() = arm()

    suspend fun start() = arm()

    suspend fun stop() {
        repository.loadAllSimConfigs().forEach { disarm(it.simId) }
    }

    /** Whether any SIM has its send work waiting or running. */
    suspend fun isArmed(): Boolean = repository.loadAllSimConfigs().any { isArmed(it.simId) }

    suspend fun isArmed(simId: Int): Boolean =
        sendStates(simId).any { it == WorkInfo.State.ENQUEUED || it == WorkInfo.State.RUNNING }

    private suspend fun sendRunning(simId: Int): Boolean = WorkInfo.State.RUNNING in sendStates(simId)

    private suspend fun sendStates(simId: Int): List<WorkInfo.State> = withContext(Dispatchers.IO) {
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(workName(simId)).get().map { it.state }
    }

    /** Runs the SIM's send work after [delayMillis] (at once when not positive), replacing the armed run. */
    fun schedule(delayMillis: Long, simId: Int) = enqueue(context, delayMillis, simId)

    /** Cancels the SIM's send work and its exact alarm. */
    fun disarm(simId: Int, awaitCommit: Boolean = false) {
        val operation = WorkManager.getInstance(context).cancelUniqueWork(workName(simId))
        context.getSystemService(AlarmManager::class.java)!!.cancel(alarmIntent(simId))
        if (awaitCommit) operation.result.get()
    }

    private fun alarmIntent(simId: Int) =
        AlarmIntents.build(WorkManagerImpl.getInstance(context), requestCode(simId), simId)

    private fun exactWakeAllowed(): Boolean = settings.isExactWakeEnabled() && permissionChecker.canScheduleExactAlarms()

    companion object {
        fun workName(simId: Int) = "keepalive_send_$simId"

        /** Enqueues the SIM's send work (input sim_id) as its unique work. */
        fun enqueue(context: Context, delayMillis: Long, simId: Int) {
            val request = OneTimeWorkRequest.Builder(SendWorker::class.java)
                .setInputData(Data.Builder().putInt(SendWorker.SIM_ID_KEY, simId).build())
                .setInitialDelay(delayMillis.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(workName(simId), ExistingWorkPolicy.REPLACE, request)
        }

        /** One alarm PendingIntent per SIM. */
        @JvmStatic
        fun requestCode(simId: Int): Int = 1000 + simId
    }
}
