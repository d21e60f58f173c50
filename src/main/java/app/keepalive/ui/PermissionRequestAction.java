/*
 * Performs one permission-related request chosen by mode when invoked. Modes 0, 1 and 2 ask the
 * PermissionChecker to request SEND_SMS, READ_PHONE_STATE or POST_NOTIFICATIONS through the shared
 * launcher. Mode 3 opens the battery-optimization exemption screen. Any other mode requests
 * READ_PHONE_STATE like mode 1. All results come back through the launcher's own callback.
 */
package app.keepalive.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.keepalive.PermissionChecker;

public final class PermissionRequestAction implements Function0 {
    /**
     * Selects the branch in invoke. Values outside 0 to 3 reach the default branch rather than
     * failing.
     */
    public final int mode;
    public final ManagedActivityResultLauncher launcher;
    public final PermissionChecker permissionChecker;
    public final Context context;

    public PermissionRequestAction(ManagedActivityResultLauncher launcher, Context context, PermissionChecker permissionChecker, int mode) {
        this.mode = mode;
        this.launcher = launcher;
        this.context = context;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Runtime permission requests need an Activity. When the context is not an
                // Activity, the branch returns without requesting anything.
                Activity smsActivity = this.context instanceof Activity ? (Activity) this.context : null;
                if (smsActivity != null) {
                    this.permissionChecker.requestPermission(smsActivity, "android.permission.SEND_SMS", this.launcher);
                }
                return Unit.INSTANCE;
            case 1:
                Activity phoneActivity = this.context instanceof Activity ? (Activity) this.context : null;
                if (phoneActivity != null) {
                    this.permissionChecker.requestPermission(phoneActivity, "android.permission.READ_PHONE_STATE", this.launcher);
                }
                return Unit.INSTANCE;
            case 2:
                Activity notificationActivity = this.context instanceof Activity ? (Activity) this.context : null;
                if (notificationActivity != null) {
                    this.permissionChecker.requestPermission(notificationActivity, "android.permission.POST_NOTIFICATIONS", this.launcher);
                }
                return Unit.INSTANCE;
            case 3:
                // The exemption check uses this.context's package name, while the intent below is
                // built from the checker's own context.
                String packageName = this.context.getPackageName();
                // An app that is already exempt launches nothing, so repeated invocations are
                // harmless.
                if (!this.permissionChecker.isIgnoringBatteryOptimizations(packageName)) {
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    Context checkerContext = this.permissionChecker.context;
                    intent.setData(Uri.parse("package:" + checkerContext.getPackageName()));
                    // A null result means no activity on the device handles the request action.
                    // The checker's fallback settings intent is launched in its place.
                    if (intent.resolveActivity(checkerContext.getPackageManager()) == null) {
                        intent = this.permissionChecker.fallbackSettingsIntent();
                    }
                    this.launcher.launch(intent);
                }
                return Unit.INSTANCE;
            default:
                // Same request as mode 1. Any unknown mode therefore asks for phone-state access.
                Activity fallbackActivity = this.context instanceof Activity ? (Activity) this.context : null;
                if (fallbackActivity != null) {
                    this.permissionChecker.requestPermission(fallbackActivity, "android.permission.READ_PHONE_STATE", this.launcher);
                }
                return Unit.INSTANCE;
        }
    }

    // Requests exemption from battery optimizations.
    public PermissionRequestAction(PermissionChecker permissionChecker, Context context, ManagedActivityResultLauncher launcher) {
        this(launcher, context, permissionChecker, 3);
    }
}
