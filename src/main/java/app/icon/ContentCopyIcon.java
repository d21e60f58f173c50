/*
 * Builds a vector of two overlapping sheets once, at class initialization, and stores it in the
 * static icon field. A PathBuilder collects the subpaths within 0..24, and they are passed with a
 * SolidColor black brush to VectorBridge.addPath before the builder is built.
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;

public abstract class ContentCopyIcon {
    public static final ImageVector icon;

    static {
        float size = 24;
        ImageVector.Builder builder = VectorBridge.builder("content_copy", size, size, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        PathBuilder path = new PathBuilder();
        // Front sheet, a rounded rectangle 7..20 by 2..18 wound clockwise. The next subpath, the
        // counter-clockwise rectangle 9..18 by 4..16, cuts it down to a 2-unit border.
        path.moveTo(9.0f, 18.0f);
        path.quadTo(8.18f, 18.0f, 7.59f, 17.41f);
        path.reflectiveQuadTo(7.0f, 16.0f);
        path.verticalLineTo(4.0f);
        path.quadTo(7.0f, 3.17f, 7.59f, 2.59f);
        path.reflectiveQuadTo(9.0f, 2.0f);
        path.horizontalLineToRelative(9.0f);
        path.quadToRelative(0.82f, 0.0f, 1.41f, 0.59f);
        path.reflectiveQuadTo(20.0f, 4.0f);
        path.verticalLineTo(16.0f);
        path.quadToRelative(0.0f, 0.82f, -0.59f, 1.41f);
        path.reflectiveQuadTo(18.0f, 18.0f);
        path.horizontalLineTo(9.0f);
        path.close();
        path.moveTo(9.0f, 16.0f);
        path.horizontalLineToRelative(9.0f);
        path.verticalLineTo(4.0f);
        path.horizontalLineTo(9.0f);
        path.verticalLineTo(16.0f);
        path.close();
        // Back sheet as a filled L: a 2-unit strip up the left side from y=22 to y=6 and along the
        // bottom to x=16, with a rounded lower-left corner. It touches nowhere on the front sheet,
        // so their windings never combine.
        path.moveTo(5.0f, 22.0f);
        path.quadTo(4.18f, 22.0f, 3.59f, 21.41f);
        path.reflectiveQuadTo(3.0f, 20.0f);
        path.verticalLineTo(6.0f);
        path.horizontalLineTo(5.0f);
        path.verticalLineTo(20.0f);
        path.horizontalLineTo(16.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineTo(5.0f);
        path.close();
        path.moveTo(9.0f, 16.0f);
        path.verticalLineTo(4.0f);
        path.verticalLineTo(16.0f);
        path.close();
        VectorBridge.addPath(builder, path.getNodes(), brush);
        icon = builder.build();
    }
}
