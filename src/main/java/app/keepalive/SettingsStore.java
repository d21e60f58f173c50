/*
 * Typed reads and writes over the app-private SharedPreferences file "keepalive_prefs". Per-SIM
 * values live under keys ending in the SIM id. Writes use apply, so they return at once and reach
 * disk asynchronously. Reads supply a default when a key is absent.
 */
package app.keepalive;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SettingsStore {
    public static final List themeModes = CollectionsKt.listOf(new String[]{"system", "light", "dark"});
    public static final List graceMinuteOptions = CollectionsKt.listOf(new Integer[]{15, 60, 240, 1440, 10080});
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("keepalive_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    /**
     * Removes only this SIM's key; for example, simId 3 clears "catch_up_anchor_sim_3" and leaves
     * other SIMs' anchors alone.
     */
    public final void clearCatchUpAnchor(int simId) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove("catch_up_anchor_sim_" + simId);
        editor.apply();
    }

    public final int getHistoryRetentionDays() {
        // Returns 0 when the value was never stored.
        return this.prefs.getInt("history_retention_days", 0);
    }

    // Falls back to 15 when the stored value is not one of the offered options.
    public final int getLateSendGraceMinutes() {
        Object match = null;
        for (Object option : graceMinuteOptions) {
            // The stored value, or 15 when absent, is compared against each option. A stored 30
            // matches nothing and yields 15, while a stored 240 is returned as is.
            if (((Number) option).intValue() == this.prefs.getInt("late_send_grace_minutes", 15)) {
                match = option;
                break;
            }
        }
        Integer minutes = (Integer) match;
        return minutes != null ? minutes.intValue() : 15;
    }

    public final void setSimNotPresentFailures(int simId, int failures) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Kept per SIM, so each SIM's failure count is stored and overwritten independently.
        editor.putInt("sim_not_present_failures_sim_" + simId, failures);
        editor.apply();
    }

    /** The sticky status notification; off until switched on in settings. */
    public final boolean isStickyNotificationEnabled() {
        return this.prefs.getBoolean("show_sticky_notification", false);
    }

    /** Exact wake-ups for sends; off until switched on in settings. */
    public final boolean isExactWakeEnabled() {
        return this.prefs.getBoolean("exact_wake_enabled", false);
    }
}
