/*
 * Builds a vector of a pencil over a square frame once, at class initialization, and holds it in
 * the static icon field. A PathBuilder collects the frame, the pencil outline and a cut-out inside
 * the pencil within 0..24. The nodes are passed with a SolidColor black brush to
 * VectorBridge.addPath before build().
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;

public abstract class EditSquareIcon {
    public static final ImageVector icon;

    static {
        float size = 24;
        ImageVector.Builder builder = VectorBridge.builder("edit_square", size, size, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        PathBuilder path = new PathBuilder();
        // Square frame, 3..21 outside and 5..19 inside, as one subpath. Its top edge stops at
        // x=13.93 and its right edge at y=10.05, and 45-degree steps at those points leave the
        // top-right corner open where the pencil lies.
        path.moveTo(5.0f, 21.0f);
        path.quadTo(4.18f, 21.0f, 3.59f, 20.41f);
        path.reflectiveQuadTo(3.0f, 19.0f);
        path.verticalLineTo(5.0f);
        path.quadTo(3.0f, 4.17f, 3.59f, 3.59f);
        path.reflectiveQuadTo(5.0f, 3.0f);
        path.horizontalLineToRelative(8.93f);
        path.lineToRelative(-2.0f, 2.0f);
        path.horizontalLineTo(5.0f);
        path.verticalLineTo(19.0f);
        path.horizontalLineTo(19.0f);
        path.verticalLineTo(12.05f);
        path.lineToRelative(2.0f, -2.0f);
        path.verticalLineTo(19.0f);
        path.quadToRelative(0.0f, 0.82f, -0.59f, 1.41f);
        path.reflectiveQuadTo(19.0f, 21.0f);
        path.horizontalLineTo(5.0f);
        path.close();
        path.moveToRelative(7.0f, -9.0f);
        path.close();
        // Pencil outline, wound clockwise, from its square tip 9..13.25 at y=15 up the diagonal to
        // its rounded far end around (22.43,3).
        path.moveTo(9.0f, 15.0f);
        path.verticalLineTo(10.75f);
        path.lineTo(18.18f, 1.57f);
        // From (18.18,1.57) the control is (18.48,1.27) and the end (18.86,1.12). This curve and
        // the next three round the far end through (19.6,0.97).
        path.quadToRelative(0.3f, -0.3f, 0.68f, -0.45f);
        path.quadTo(19.23f, 0.97f, 19.6f, 0.97f);
        path.quadToRelative(0.4f, 0.0f, 0.76f, 0.15f);
        path.quadToRelative(0.36f, 0.15f, 0.66f, 0.45f);
        path.lineTo(22.43f, 3.0f);
        path.quadToRelative(0.28f, 0.3f, 0.43f, 0.66f);
        path.reflectiveQuadTo(23.0f, 4.4f);
        path.reflectiveQuadTo(22.86f, 5.14f);
        path.reflectiveQuadTo(22.43f, 5.8f);
        path.lineTo(13.25f, 15.0f);
        path.horizontalLineTo(9.0f);
        path.close();
        path.moveTo(21.03f, 4.4f);
        path.lineTo(19.63f, 3.0f);
        path.lineToRelative(1.4f, 1.4f);
        path.close();
        // Counter-clockwise cut-out inside the pencil, running from (11,13) out to the diagonal
        // that ends at (18.2,7.2), so the pencil shows as an outline rather than a solid shape.
        path.moveTo(11.0f, 13.0f);
        path.horizontalLineToRelative(1.4f);
        path.lineTo(18.2f, 7.2f);
        path.lineTo(17.5f, 6.5f);
        path.lineTo(16.78f, 5.8f);
        path.lineTo(11.0f, 11.58f);
        path.verticalLineTo(13.0f);
        path.close();
        path.moveTo(17.5f, 6.5f);
        path.lineTo(16.78f, 5.8f);
        path.lineTo(17.5f, 6.5f);
        path.lineToRelative(0.7f, 0.7f);
        path.lineTo(17.5f, 6.5f);
        path.close();
        VectorBridge.addPath(builder, path.getNodes(), brush);
        icon = builder.build();
    }
}
