package app.keepalive;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.provider.Telephony;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.core.content.ContextCompat;

/**
 * Answers which of the app's grants are present and asks for missing runtime permissions.
 */
public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public final boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the system's default SMS app is the given package. */
    public final boolean isDefaultSmsApp(String packageName) {
        return packageName.equals(Telephony.Sms.getDefaultSmsPackage(this.context));
    }

    /**
     * Shows the system's permission dialog through the launcher, whose callback receives the
     * answer. The caller passes the activity the dialog belongs to.
     */
    public final void requestPermission(Activity activity, String permission, ManagedActivityResultLauncher launcher) {
        launcher.launch(permission);
    }

    public final boolean isIgnoringBatteryOptimizations(String packageName) {
        PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName);
    }

    /** Exact alarms need the user's grant from API 31; below that they are always allowed. */
    public final boolean canScheduleExactAlarms() {
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        }
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        return alarmManager != null && alarmManager.canScheduleExactAlarms();
    }

    /**
     * The app's own page in the system settings, opened when a more specific settings screen is
     * not available on the device.
     */
    public final Intent fallbackSettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + this.context.getPackageName()));
        return intent;
    }
}
