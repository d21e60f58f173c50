/*
 * Builds one vector image of a ring when the class is first initialized and publishes it through
 * the static icon field. A PathBuilder collects two concentric subpaths whose coordinates lie
 * within 0..24, matching size. The collected nodes are passed to VectorBridge.addPath with a
 * SolidColor brush from ColorBridge.Black, and then build() produces the image.
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;

public abstract class CircleIcon {
    public static final ImageVector icon;

    static {
        float size = 24;
        ImageVector.Builder builder = VectorBridge.builder("circle", size, size, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        PathBuilder path = new PathBuilder();
        // Outer edge, radius 10 around (12,12), traced bottom, left, top, right, which is
        // clockwise on screen.
        path.moveTo(12.0f, 22.0f);
        path.quadTo(9.93f, 22.0f, 8.1f, 21.21f);
        path.quadTo(6.28f, 20.43f, 4.93f, 19.08f);
        path.quadTo(3.58f, 17.73f, 2.79f, 15.9f);
        // Mirrors the previous control point (3.58,17.73) about the current point (2.79,15.9),
        // giving (2.0,14.07), so the curve into (2,12) stays smooth.
        path.reflectiveQuadTo(2.0f, 12.0f);
        path.quadTo(2.0f, 9.92f, 2.79f, 8.1f);
        path.quadTo(3.58f, 6.27f, 4.93f, 4.93f);
        path.quadTo(6.28f, 3.57f, 8.1f, 2.79f);
        path.quadTo(9.93f, 2.0f, 12.0f, 2.0f);
        path.reflectiveQuadToRelative(3.9f, 0.79f);
        path.reflectiveQuadToRelative(3.17f, 2.14f);
        path.quadToRelative(1.35f, 1.35f, 2.14f, 3.17f);
        path.quadTo(22.0f, 9.92f, 22.0f, 12.0f);
        path.reflectiveQuadToRelative(-0.79f, 3.9f);
        path.reflectiveQuadToRelative(-2.14f, 3.17f);
        path.quadToRelative(-1.35f, 1.35f, -3.17f, 2.14f);
        path.reflectiveQuadTo(12.0f, 22.0f);
        path.close();
        // close() put the current point back at (12,22), so the inner edge starts at (12,20). It
        // has radius 8 and runs the opposite way, which leaves the inner disc at winding zero and
        // empty under either fill rule.
        path.moveToRelative(0.0f, -2.0f);
        path.quadToRelative(3.35f, 0.0f, 5.68f, -2.32f);
        path.reflectiveQuadTo(20.0f, 12.0f);
        path.reflectiveQuadTo(17.68f, 6.32f);
        path.reflectiveQuadTo(12.0f, 4.0f);
        path.reflectiveQuadTo(6.33f, 6.32f);
        path.reflectiveQuadTo(4.0f, 12.0f);
        path.reflectiveQuadToRelative(2.33f, 5.68f);
        path.reflectiveQuadTo(12.0f, 20.0f);
        path.close();
        path.moveToRelative(0.0f, -8.0f);
        path.close();
        VectorBridge.addPath(builder, path.getNodes(), brush);
        icon = builder.build();
    }
}
