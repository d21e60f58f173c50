/*
 * Builds a slashed SIM-card vector once, at class initialization, and keeps it in the static icon
 * field. A PathBuilder collects the card outline split into two pieces, one of which also carries
 * the slash. The nodes are passed with a SolidColor black brush to VectorBridge.addPath before
 * build().
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;

public abstract class NoSimIcon {
    public static final ImageVector icon;

    static {
        float size = 24;
        ImageVector.Builder builder = VectorBridge.builder("no_sim", size, size, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        PathBuilder path = new PathBuilder();
        // Upper and right part of the card outline, a 2-unit band from (10,2) to (20,17.18) with a
        // cut top-left corner. Both of its ends stop on diagonals, leaving a gap for the slash.
        path.moveTo(20.0f, 17.18f);
        path.lineToRelative(-2.0f, -2.0f);
        path.verticalLineTo(4.0f);
        path.horizontalLineTo(10.85f);
        path.lineToRelative(-2.0f, 2.0f);
        path.lineTo(7.4f, 4.6f);
        path.lineTo(10.0f, 2.0f);
        path.horizontalLineToRelative(8.0f);
        path.quadToRelative(0.82f, 0.0f, 1.41f, 0.59f);
        path.reflectiveQuadTo(20.0f, 4.0f);
        path.verticalLineTo(17.18f);
        path.close();
        // close() returned to (20,17.18), so this starts at (20.5,23.31). The subpath runs along
        // the slash's lower edge to (6,8.8) and around the lower-left part of the card. It then
        // follows the slash from (0.7,3.5) via (2.13,2.1) to (21.9,21.88) and back to (20.5,23.3).
        path.moveToRelative(0.5f, 6.13f);
        path.lineTo(6.0f, 8.8f);
        path.verticalLineTo(20.0f);
        path.horizontalLineTo(18.0f);
        path.verticalLineTo(17.98f);
        path.lineToRelative(2.0f, 2.0f);
        path.verticalLineTo(20.0f);
        path.quadToRelative(0.0f, 0.82f, -0.59f, 1.41f);
        path.reflectiveQuadTo(18.0f, 22.0f);
        path.horizontalLineTo(6.0f);
        path.quadTo(5.18f, 22.0f, 4.59f, 21.41f);
        path.reflectiveQuadTo(4.0f, 20.0f);
        path.verticalLineTo(8.0f);
        path.lineTo(4.6f, 7.4f);
        path.lineTo(0.7f, 3.5f);
        path.lineTo(2.13f, 2.1f);
        path.lineTo(21.9f, 21.88f);
        path.lineTo(20.5f, 23.3f);
        path.close();
        path.moveTo(13.53f, 10.68f);
        path.close();
        path.moveToRelative(-1.88f, 3.8f);
        path.close();
        VectorBridge.addPath(builder, path.getNodes(), brush);
        icon = builder.build();
    }
}
