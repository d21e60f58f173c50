package app.keepalive.jobs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ralrolia.keepsimalive.work.SendWorker

/** Exact alarm of one SIM: runs its send work now. */
class SendAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val simId = intent.getIntExtra(SendWorker.SIM_ID_KEY, -1)
        if (simId < 0) return
        Armer.enqueue(context, 0L, simId)
    }
}

/**
 * Boot and app update re-arm every SIM through the reconcile work; a clock or time-zone change also
 * forces the full reconcile.
 */
class ReconcileReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val clockChanged = intent.action == Intent.ACTION_TIME_CHANGED || intent.action == Intent.ACTION_TIMEZONE_CHANGED
        ClockAnchorHelper.scheduleReconcile(context, clockChanged)
    }
}
