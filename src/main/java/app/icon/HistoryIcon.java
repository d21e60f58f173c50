/*
 * Builds a clock-with-arrow vector once, at class initialization, and holds it in the static icon
 * field. Two subpaths collected within 0..24 by a PathBuilder are passed with a SolidColor black
 * brush to VectorBridge.addPath before build().
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;

public abstract class HistoryIcon {
    public static final ImageVector icon;

    static {
        float size = 24;
        ImageVector.Builder builder = VectorBridge.builder("history", size, size, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        PathBuilder path = new PathBuilder();
        // Clock face and arrow as one subpath. An outer arc of radius 9 runs from (12,21) round to
        // (3.05,13), then steps in to an inner arc of radius 7 that runs on to (6.25,8). The arrow
        // corner covers 3..9 by 4..10, and the outer arc returns over the top to the start.
        path.moveTo(12.0f, 21.0f);
        path.quadTo(8.55f, 21.0f, 5.99f, 18.71f);
        path.quadTo(3.43f, 16.43f, 3.05f, 13.0f);
        path.horizontalLineTo(5.1f);
        path.quadToRelative(0.35f, 2.6f, 2.31f, 4.3f);
        path.reflectiveQuadTo(12.0f, 19.0f);
        // From (12,19) the control is (14.93,19) and the end (16.96,16.96), the 45-degree point of
        // the radius-7 arc.
        path.quadToRelative(2.93f, 0.0f, 4.96f, -2.04f);
        path.quadTo(19.0f, 14.93f, 19.0f, 12.0f);
        path.quadTo(19.0f, 9.07f, 16.96f, 7.04f);
        path.reflectiveQuadTo(12.0f, 5.0f);
        path.quadTo(10.28f, 5.0f, 8.78f, 5.8f);
        path.reflectiveQuadTo(6.25f, 8.0f);
        path.horizontalLineTo(9.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineTo(4.0f);
        path.horizontalLineTo(5.0f);
        path.verticalLineTo(6.35f);
        path.quadTo(6.28f, 4.75f, 8.11f, 3.88f);
        path.reflectiveQuadTo(12.0f, 3.0f);
        path.quadToRelative(1.88f, 0.0f, 3.51f, 0.71f);
        path.reflectiveQuadToRelative(2.85f, 1.93f);
        path.reflectiveQuadToRelative(1.93f, 2.85f);
        path.reflectiveQuadTo(21.0f, 12.0f);
        path.reflectiveQuadToRelative(-0.71f, 3.51f);
        path.reflectiveQuadToRelative(-1.93f, 2.85f);
        path.reflectiveQuadToRelative(-2.85f, 1.93f);
        path.reflectiveQuadTo(12.0f, 21.0f);
        path.close();
        // close() put the current point back at (12,21), so the hands start at (14.8,16.2). They
        // run to (11,12.4), up a bar 11..13 to y=7 and back down to (13,11.6). The steps (3.2,3.2)
        // and (-1.4,1.4) then return exactly to (14.8,16.2).
        path.moveToRelative(2.8f, -4.8f);
        path.lineTo(11.0f, 12.4f);
        path.verticalLineTo(7.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(4.6f);
        path.lineToRelative(3.2f, 3.2f);
        path.lineToRelative(-1.4f, 1.4f);
        path.close();
        VectorBridge.addPath(builder, path.getNodes(), brush);
        icon = builder.build();
    }
}
