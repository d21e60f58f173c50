/*
 * Builds the broadcast PendingIntent that delivers one SIM id to SendAlarmReceiver, which Armer
 * uses both to set and to cancel that SIM's exact alarm.
 */
package app.keepalive.jobs

import android.app.PendingIntent
import android.content.Intent
import androidx.work.impl.WorkManagerImpl
import app.ralrolia.keepsimalive.work.SendWorker

/** The PendingIntent an exact alarm fires for one SIM's send. */
object AlarmIntents {
    @JvmStatic
    fun build(workManager: WorkManagerImpl, requestCode: Int, simId: Int): PendingIntent {
        val context = workManager.applicationContext
        val intent = Intent(context, SendAlarmReceiver::class.java).putExtra(SendWorker.SIM_ID_KEY, simId)
        // FLAG_UPDATE_CURRENT refreshes the sim id extra. Because extras do not affect matching, a
        // rebuild with the same request code finds the same intent for cancel.
        return PendingIntent.getBroadcast(
            context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
