package app.keepalive.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.keepalive.PermissionChecker;

/**
 * Mode 0 requests SEND_SMS, 2 requests POST_NOTIFICATIONS, and 3 requests battery optimization
 * exemption. Mode 1 and every other value request READ_PHONE_STATE.
 */
public final class PermissionRequestAction implements Function0 {
    public final int mode;
    public final ManagedActivityResultLauncher launcher;
    public final PermissionChecker permissionHelper;
    public final Context context;

    public PermissionRequestAction(ManagedActivityResultLauncher launcher, Context context, PermissionChecker permissionHelper, int mode) {
        this.mode = mode;
        this.launcher = launcher;
        this.context = context;
        this.permissionHelper = permissionHelper;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                // Runtime permission requests need an Activity. With any other context, the call
                // does nothing.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    this.permissionHelper.requestPermission(activity, "android.permission.SEND_SMS", this.launcher);
                }
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.context;
                Activity activity2 = context2 instanceof Activity ? (Activity) context2 : null;
                if (activity2 != null) {
                    this.permissionHelper.requestPermission(activity2, "android.permission.READ_PHONE_STATE", this.launcher);
                }
                return Unit.INSTANCE;
            case 2:
                Context context3 = this.context;
                Activity activity3 = context3 instanceof Activity ? (Activity) context3 : null;
                if (activity3 != null) {
                    this.permissionHelper.requestPermission(activity3, "android.permission.POST_NOTIFICATIONS", this.launcher);
                }
                return Unit.INSTANCE;
            case 3:
                // Mode 3 works with any context and does nothing if the package is already
                // ignoring battery optimizations.
                String packageName = this.context.getPackageName();
                if (!this.permissionHelper.isIgnoringBatteryOptimizations(packageName)) {
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    PermissionChecker permissionChecker = this.permissionHelper;
                    Context context4 = permissionChecker.context;
                    // The package URI comes from permissionChecker.context, which can differ from
                    // this.context.
                    intent.setData(Uri.parse("package:" + context4.getPackageName()));
                    // If no activity handles the request intent, the checker's fallback settings
                    // intent is launched instead.
                    if (intent.resolveActivity(context4.getPackageManager()) == null) {
                        intent = permissionChecker.fallbackSettingsIntent();
                    }
                    this.launcher.launch(intent);
                }
                return Unit.INSTANCE;
            // Behaves the same as mode 1.
            default:
                Context context5 = this.context;
                Activity activity4 = context5 instanceof Activity ? (Activity) context5 : null;
                if (activity4 != null) {
                    this.permissionHelper.requestPermission(activity4, "android.permission.READ_PHONE_STATE", this.launcher);
                }
                return Unit.INSTANCE;
        }
    }

    // Requests exemption from battery optimizations.
    public PermissionRequestAction(PermissionChecker permissionHelper, Context context, ManagedActivityResultLauncher launcher) {
        this(launcher, context, permissionHelper, 3);
    }
}
