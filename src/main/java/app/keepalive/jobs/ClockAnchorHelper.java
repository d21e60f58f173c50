/*
 * Tracks whether the device's time zone or UTC offset has moved away from an anchor stored in the
 * keepalive_clock_anchor preferences, and schedules WorkManager jobs that run
 * ScheduleSafetyWorker. currentSnapshot reads the system zone, and saveSnapshot writes that
 * snapshot as the anchor. isClockChanged then compares the stored anchor with the live zone.
 * scheduleReconcile enqueues a one-time unique job and adds a timezone_changed flag when a change
 * is reported or detected. scheduleSafetyPeriodic enqueues a unique daily job.
 */
package app.keepalive.jobs;

import android.content.Context;

import app.ralrolia.keepsimalive.work.ScheduleSafetyWorker;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class ClockAnchorHelper {

    public static boolean isClockChanged(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        var prefs = context.getSharedPreferences("keepalive_clock_anchor", Context.MODE_PRIVATE);
        // -1 and null mean no anchor was saved, and that case counts as a change.
        int offset = prefs.getInt("anchored_offset_seconds", -1);
        String zoneId = prefs.getString("anchored_zone_id", null);
        // Returns changed when a key is missing or the current offset differs, e.g. stored 3600
        // but now 7200 after a daylight-saving shift. It also returns changed when the zone ID
        // differs even at an equal offset.
        return offset == -1 || zoneId == null
                || offset != ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds()
                || !zoneId.equals(ZoneId.systemDefault().getId());
    }

    public static ClockSnapshot currentSnapshot() {
        // The offset is taken for the current instant, so it includes any daylight-saving shift in
        // force now.
        int offset = ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds();
        String id = ZoneId.systemDefault().getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        return new ClockSnapshot(id, offset);
    }

    public static void scheduleReconcile(Context context, boolean changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        var builder = new OneTimeWorkRequest.Builder(ScheduleSafetyWorker.class);
        // Even when the caller passes false, the flag is set if the stored anchor no longer
        // matches the live zone.
        boolean shouldPut = changed || isClockChanged(context);
        if (shouldPut) {
            // When nothing changed, no input data is set at all, so the worker finds the key
            // absent rather than false.
            var pair = new Pair("timezone_changed", Boolean.TRUE);
            var dataBuilder = new Data.Builder();
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
            var inputData = dataBuilder.build();
            builder.setInputData(inputData);
        }
        var request = builder.build();
        var workManager = WorkManagerImpl.getInstance(context);
        // Throws NullPointerException if getInstance returned null.
        workManager.getClass();
        var requests = Collections.singletonList(request);
        // REPLACE under the name keepalive_reconcile cancels any pending reconcile and queues this
        // one, so a burst of calls leaves only the latest request.
        new WorkContinuationImpl(workManager, "keepalive_reconcile", ExistingWorkPolicy.REPLACE, requests).enqueue();
    }

    public static void scheduleSafetyPeriodic(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        long interval = 24L;
        var unit = TimeUnit.HOURS;
        Intrinsics.checkNotNullParameter(unit, "repeatIntervalTimeUnit");
        // The builder's constructor runs WorkSpec.setPeriodic(unit.toMillis(interval)), whose body
        // the code here cannot run itself (its WorkSpec field and TAG are internal to
        // WorkManager).
        // 24 h is 86,400,000 ms, above the 900,000 ms minimum, so no warning fires and the value
        // is kept.
        // flex starts as the full interval, so flexDuration ends up at 86,400,000, equal to
        // intervalDuration.
        var builder = new PeriodicWorkRequest.Builder(ScheduleSafetyWorker.class, interval, unit);
        var request = builder.build();
        var workManager = WorkManagerImpl.getInstance(context);
        workManager.getClass();
        var requests = Collections.singletonList(request);
        // KEEP leaves an existing keepalive_safety_periodic job in place, so repeated calls never
        // reset its 24-hour cycle.
        new WorkContinuationImpl(workManager, "keepalive_safety_periodic", ExistingWorkPolicy.KEEP, requests).enqueue();
    }

    public static void saveSnapshot(Context context, ClockSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        var prefs = context.getSharedPreferences("keepalive_clock_anchor", Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once, so a following isClockChanged already
        // sees the new anchor.
        prefs.edit()
                .putInt("anchored_offset_seconds", snapshot.offsetSeconds)
                .putString("anchored_zone_id", snapshot.zoneId)
                .apply();
    }
}
