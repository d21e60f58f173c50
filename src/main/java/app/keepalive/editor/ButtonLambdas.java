/*
 * Supplies the text of dialog and send buttons as Compose content through one Function3 class
 * whose mode picks the label. The seven static instances cover modes 0 to 6 and are shared
 * wherever they are used. invoke reads the composer and the change bits from its second and third
 * arguments. It lets Compose skip the group when the bits allow, and otherwise draws a single
 * TextBridge.Text from a string resource. Modes 0 and 2 show the platform OK string, modes 1, 3
 * and 4 the platform Cancel string, and modes 5 and 6 the app's own retry and send strings.
 */
package app.keepalive.editor;

import android.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.keepalive.compose.bridge.TextBridge;

public final class ButtonLambdas implements Function3<Object, Object, Object, Object> {
    public static final ButtonLambdas okTextLambda = new ButtonLambdas(0);
    public static final ButtonLambdas cancelTextLambda = new ButtonLambdas(1);
    public static final ButtonLambdas okButtonLambda = new ButtonLambdas(2);
    public static final ButtonLambdas cancelButtonLambda = new ButtonLambdas(3);
    public static final ButtonLambdas cancelSendButton = new ButtonLambdas(4);
    public static final ButtonLambdas retryNowButton = new ButtonLambdas(5);
    public static final ButtonLambdas sendNowButton = new ButtonLambdas(6);
    /**
     * Fixed at construction and never checked against a range; it only selects a branch in invoke.
     */
    private final int mode;

    public ButtonLambdas(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The composer arrives untyped. It is cast to ComposerImpl only later and only when the
        // bit test passes, because && stops before the cast otherwise.
        Composer composer = (Composer) composerArg;
        // A change argument that is not a Number fails here with a ClassCastException before
        // anything is drawn.
        int changed = ((Number) changedArg).intValue();
        ComposerImpl composerImpl;
        switch (mode) {
            case 0:
                // 0x11 tests bits 0 and 4 together. Only a value with bit 4 set and bit 0 clear,
                // such as 16 or 18, can end with skipToGroupEnd() instead of drawing, and then only if getSkipping() is
                // true. A value of 17 always draws.
                if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // R here is the platform android.R, so the label comes from the system's own
                    // string table, resolved through the current composer.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            case 1:
                if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Mode 4, cancelSendButton, reuses the same platform Cancel string as modes 1
                    // and 3.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            case 2:
                if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            case 3:
                if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            case 4:
                if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            case 5:
                if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The app's resource class is written out in full because the simple name R
                    // already refers to the imported android.R.
                    TextBridge.Text(StringResources_androidKt.stringResource(app.ralrolia.keepsimalive.R.string.send_retry_now, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            // Reached by mode 6 (sendNowButton) and by any mode above 6.
            default:
                if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextBridge.Text(StringResources_androidKt.stringResource(app.ralrolia.keepsimalive.R.string.send_now, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
        }
        // Every path, drawn or skipped, ends by returning Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
