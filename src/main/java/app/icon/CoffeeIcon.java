/*
 * Builds a cup-and-saucer vector once, at class initialization, and exposes it as the static icon
 * field. Subpaths collected by a PathBuilder within 0..24 are passed with a SolidColor black brush
 * to VectorBridge.addPath before build(). The cup is a clockwise outer outline with three
 * counter-clockwise cut-outs, and the saucer is a separate filled bar. Because each cut-out winds
 * against the outline, it stays empty under either fill rule.
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;

public abstract class CoffeeIcon {
    public static final ImageVector icon;

    static {
        float size = 24;
        ImageVector.Builder builder = VectorBridge.builder("coffee", size, size, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        PathBuilder path = new PathBuilder();
        // Outer silhouette: the cup body from (4,3) to (18,18) plus a handle that reaches x=22,
        // traced bottom, left, top, right.
        path.moveTo(11.0f, 18.0f);
        path.quadTo(8.08f, 18.0f, 6.04f, 15.96f);
        path.reflectiveQuadTo(4.0f, 11.0f);
        path.verticalLineTo(5.0f);
        path.quadTo(4.0f, 4.17f, 4.59f, 3.59f);
        path.reflectiveQuadTo(6.0f, 3.0f);
        path.horizontalLineTo(18.5f);
        // Starting from (18.5,3), this puts the control at (19.95,3) and ends at (20.98,4.02). The
        // three mirrored segments that follow round the handle through (22,6.5) to (18.5,10).
        path.quadToRelative(1.45f, 0.0f, 2.48f, 1.02f);
        path.reflectiveQuadTo(22.0f, 6.5f);
        path.reflectiveQuadTo(20.98f, 8.98f);
        path.reflectiveQuadTo(18.5f, 10.0f);
        path.horizontalLineTo(18.0f);
        path.verticalLineToRelative(1.0f);
        path.quadToRelative(0.0f, 2.92f, -2.04f, 4.96f);
        path.reflectiveQuadTo(11.0f, 18.0f);
        path.close();
        // Counter-clockwise rectangle 6..16 by 5..8 cut out near the cup top; the strip from y=8
        // to y=10, between it and the next cut-out, stays filled.
        path.moveTo(6.0f, 8.0f);
        path.horizontalLineTo(16.0f);
        path.verticalLineTo(5.0f);
        path.horizontalLineTo(6.0f);
        path.verticalLineTo(8.0f);
        path.close();
        // After close() the current point is back at (6,8), so this moves to (11,16), the bottom
        // of the inner body opening.
        path.moveToRelative(5.0f, 8.0f);
        path.quadToRelative(2.08f, 0.0f, 3.54f, -1.46f);
        path.reflectiveQuadTo(16.0f, 11.0f);
        path.verticalLineTo(10.0f);
        path.horizontalLineTo(6.0f);
        path.verticalLineToRelative(1.0f);
        path.quadToRelative(0.0f, 2.07f, 1.46f, 3.54f);
        path.reflectiveQuadTo(11.0f, 16.0f);
        path.close();
        // Handle opening, 18..20 by 5..8, also wound counter-clockwise.
        path.moveTo(18.0f, 8.0f);
        path.horizontalLineToRelative(0.5f);
        path.quadToRelative(0.63f, 0.0f, 1.06f, -0.44f);
        path.reflectiveQuadTo(20.0f, 6.5f);
        path.reflectiveQuadTo(19.56f, 5.44f);
        path.reflectiveQuadTo(18.5f, 5.0f);
        path.horizontalLineTo(18.0f);
        path.verticalLineTo(8.0f);
        path.close();
        // Saucer bar 4..20 by 19..21, wound clockwise and drawn solid.
        path.moveTo(4.0f, 21.0f);
        path.verticalLineTo(19.0f);
        path.horizontalLineTo(20.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineTo(4.0f);
        path.close();
        path.moveTo(11.0f, 10.0f);
        path.close();
        VectorBridge.addPath(builder, path.getNodes(), brush);
        icon = builder.build();
    }
}
