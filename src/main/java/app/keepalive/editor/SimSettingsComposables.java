/*
 * Draws small pieces of the SIM settings screen, icons and field labels, through one Function2
 * class whose mode, 0 to 9, picks what to draw. The ten static instances are shared, and
 * SimDetailLambdas and DialogLambdas wrap several of them as composable lambdas. invoke first
 * gives Compose a chance to skip, then calls IconBridge.Icon or TextBridge.Text once for the mode.
 * Mode 5 is the only one that keeps state: it builds the schedule clock vector on first use and
 * keeps it in the static IconCache.schedule field, which later calls read.
 */
package app.keepalive.editor;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ralrolia.keepsimalive.R;
import app.icon.DeleteIcon;
import app.icon.EditSquareIcon;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.keepalive.compose.IconCache;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.IconBridge;
import app.keepalive.compose.bridge.SizeBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.TextBridge;
import app.keepalive.compose.bridge.VectorBridge;

public final class SimSettingsComposables implements Function2<Object, Object, Object> {
    public static final SimSettingsComposables warningIcon = new SimSettingsComposables(0);
    public static final SimSettingsComposables recipientLabel = new SimSettingsComposables(1);
    public static final SimSettingsComposables plusPrefix = new SimSettingsComposables(2);
    public static final SimSettingsComposables messageLabel = new SimSettingsComposables(3);
    public static final SimSettingsComposables timeLabel = new SimSettingsComposables(4);
    public static final SimSettingsComposables scheduleIcon = new SimSettingsComposables(5);
    public static final SimSettingsComposables timeDialogTitle = new SimSettingsComposables(6);
    public static final SimSettingsComposables backIcon = new SimSettingsComposables(7);
    public static final SimSettingsComposables editIcon = new SimSettingsComposables(8);
    public static final SimSettingsComposables deleteIcon = new SimSettingsComposables(9);
    /**
     * Set once at construction. invoke reads it only after the skip test, so a skipped call never
     * looks at it.
     */
    private final int mode;

    public SimSettingsComposables(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // This lambda takes no scope argument, so the change bits come second. The test looks at
        // bits 0 and 1 rather than the 0x11 pair used in ButtonLambdas.
        Composer composer = (Composer) composerArg;
        // The call ends after skipToGroupEnd() without reaching the switch only when the low two bits of the
        // second argument equal 2 and getSkipping() returns true. Any other value always draws.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        switch (mode) {
            case 0:
                // The warning icon is sized through SizeBridge.size with 18 and passes null as its
                // content description.
                IconBridge.Icon(WarningKt.getWarning(Icons.Filled.INSTANCE), null, SizeBridge.size(Modifier.Companion, 18), 0L, composer, 432, 8);
                break;
            case 1:
                TextBridge.Text(StringResources_androidKt.stringResource(R.string.schedule_recipient, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 2:
                // A literal plus sign, not a string resource, so it is the same in every locale.
                TextBridge.Text("+", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 3:
                TextBridge.Text(StringResources_androidKt.stringResource(R.string.schedule_message, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 4:
                // Mode 6 (timeDialogTitle) shows this same string resource.
                TextBridge.Text(StringResources_androidKt.stringResource(R.string.schedule_time, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 5:
                {
                    // The schedule icon is built once and then cached
                    ImageVector schedule = IconCache.schedule;
                    // The check reads a static field, so the cached vector is shared by every
                    // instance of this class, not only by mode 5's own object.
                    if (schedule == null) {
                        // The 24 by 24 viewport matches the coordinates below, which all fall
                        // between 2 and 22.
                        ImageVector.Builder builder = VectorBridge.builder("Filled.Schedule", 24.0F, 24.0F, false, 96);
                        int defaultFillType = VectorKt.getDefaultFillType();
                        // Both paths are filled from this same black color value, each through its
                        // own SolidColor.
                        long fillColor = ColorBridge.Black;
                        SolidColor circleFill = SolidColorBridge.solidColor(fillColor);
                        PathBuilder path = new PathBuilder();
                        // The outer subpath runs from (11.99, 2) through (2, 12), (11.99, 22) and
                        // (22, 12) back to its start, a circle of radius about 10 around (12, 12).
                        path.moveTo(11.99F, 2.0F);
                        path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                        path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                        path.close();
                        // The inner subpath starts at (12, 20) and, with relative steps of 8,
                        // passes (4, 12), (12, 4) and (20, 12). This traces a circle of radius 8
                        // in the opposite direction to the outer one.
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                        path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                        path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                        path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        VectorBridge.addPath(builder, path.getNodes(), circleFill);
                        SolidColor handsFill = SolidColorBridge.solidColor(fillColor);
                        ArrayList<PathNode> nodes = new ArrayList<>(32);
                        // The hands polygon runs from (12.5, 7) to (11, 7), down 6 to (11, 13), to
                        // (16.25, 16.15), to (17, 14.92) and to (12.5, 12.25), then closes back to
                        // (12.5, 7).
                        nodes.add(new PathNode.MoveTo(12.5F, 7.0F));
                        nodes.add(new PathNode.HorizontalTo(11.0F));
                        nodes.add(new PathNode.RelativeVerticalTo(6.0F));
                        nodes.add(new PathNode.RelativeLineTo(5.25F, 3.15F));
                        nodes.add(new PathNode.RelativeLineTo(0.75F, -1.23F));
                        nodes.add(new PathNode.RelativeLineTo(-4.5F, -2.67F));
                        nodes.add(PathNode.Close.INSTANCE);
                        VectorBridge.addPath(builder, nodes, handsFill);
                        schedule = builder.build();
                        IconCache.schedule = schedule;
                    }
                    // Unlike the warning icon, this one carries a localized content description
                    // from schedule_time_pick.
                    IconBridge.Icon(schedule, StringResources_androidKt.stringResource(R.string.schedule_time_pick, composer, 0), null, 0L, composer, 0, 12);
                    break;
                }
            case 6:
                TextBridge.Text(StringResources_androidKt.stringResource(R.string.schedule_time, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 7:
                // The auto-mirrored arrow flips in right-to-left layouts; its description comes
                // from action_back.
                IconBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_back, composer, 0), null, 0L, composer, 0, 12);
                break;
            case 8:
                // EditSquareIcon.icon is read from a static field of another class; only its
                // description, sim_detail_edit, is resolved here.
                IconBridge.Icon(EditSquareIcon.icon, StringResources_androidKt.stringResource(R.string.sim_detail_edit, composer, 0), null, 0L, composer, 6, 12);
                break;
            // Mode 9 (deleteIcon) and any unknown mode draw DeleteIcon.icon.
            default:
                IconBridge.Icon(DeleteIcon.icon, StringResources_androidKt.stringResource(R.string.action_delete, composer, 0), null, 0L, composer, 6, 12);
                break;
        }
        // Reached after any drawn mode; the skip path has already returned the same Unit.INSTANCE
        // above.
        return Unit.INSTANCE;
    }
}
