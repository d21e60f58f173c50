/*
 * Builds a trash-can vector once, at class initialization, and keeps it in the static icon field.
 * Subpaths collected within 0..24 by a PathBuilder are passed with a SolidColor black brush to
 * VectorBridge.addPath before build().
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;

public abstract class DeleteIcon {
    public static final ImageVector icon;

    static {
        float size = 24;
        ImageVector.Builder builder = VectorBridge.builder("delete", size, size, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        PathBuilder path = new PathBuilder();
        // Can outline as one clockwise subpath: a body 5..19 wide down to y=21 with rounded bottom
        // corners, a lid 4..20 by 4..6 and a handle 9..15 by 3..4.
        path.moveTo(7.0f, 21.0f);
        path.quadTo(6.18f, 21.0f, 5.59f, 20.41f);
        path.reflectiveQuadTo(5.0f, 19.0f);
        path.verticalLineTo(6.0f);
        path.horizontalLineTo(4.0f);
        path.verticalLineTo(4.0f);
        path.horizontalLineTo(9.0f);
        path.verticalLineTo(3.0f);
        path.horizontalLineToRelative(6.0f);
        path.verticalLineTo(4.0f);
        path.horizontalLineToRelative(5.0f);
        path.verticalLineTo(6.0f);
        path.horizontalLineTo(19.0f);
        path.verticalLineTo(19.0f);
        // From (19,19) the control is (19,19.82) and the end (18.41,20.41). The mirrored segment
        // then reaches (17,21), matching the left corner.
        path.quadToRelative(0.0f, 0.82f, -0.59f, 1.41f);
        path.reflectiveQuadTo(17.0f, 21.0f);
        path.horizontalLineTo(7.0f);
        path.close();
        // Counter-clockwise rectangle 7..17 by 6..19 that hollows the body.
        path.moveTo(17.0f, 6.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineTo(19.0f);
        path.horizontalLineTo(17.0f);
        path.verticalLineTo(6.0f);
        path.close();
        // Left bar 9..11 by 8..17. It lies inside the hollow, where the winding is zero, so its
        // own edges fill it under either fill rule.
        path.moveTo(9.0f, 17.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(8.0f);
        path.horizontalLineTo(9.0f);
        path.verticalLineToRelative(9.0f);
        path.close();
        // Measured from this subpath's start at (9,17), this starts the right bar at (13,17),
        // giving 13..15 by 8..17.
        path.moveToRelative(4.0f, 0.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(8.0f);
        path.horizontalLineTo(13.0f);
        path.verticalLineToRelative(9.0f);
        path.close();
        path.moveTo(7.0f, 6.0f);
        path.verticalLineTo(19.0f);
        path.verticalLineTo(6.0f);
        path.close();
        VectorBridge.addPath(builder, path.getNodes(), brush);
        icon = builder.build();
    }
}
