/*
 * Builds one ImageVector in the static initializer and publishes it through translateIcon, so the
 * work runs only once, when the class is first initialized. A VectorBridge builder, a black
 * SolidColor brush and a PathBuilder are created first. The path commands are then recorded in
 * order, and VectorBridge.addPath attaches the collected nodes with that brush before build()
 * produces the vector. The class holds only static state.
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;


public abstract class TranslateIcon {
    /**
     * Written once by the static block, so every reader gets that same ImageVector instance.
     */
    public static final ImageVector translateIcon;

    static {
        ImageVector.Builder builder = VectorBridge.builder("translate", 24, 24, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        PathBuilder pathBuilder = new PathBuilder();
        // Three sections follow, each ending in close() before the next moveTo(...) call. All three
        // go into the one path passed to VectorBridge.addPath, so they share a single brush.
        pathBuilder.moveTo(11.9F, 22.0F);
        pathBuilder.lineTo(16.45F, 10.0F);
        // Relative to the current point (16.45, 10.0), so this edge ends at (18.55, 10.0).
        pathBuilder.horizontalLineToRelative(2.1F);
        pathBuilder.lineTo(23.1F, 22.0F);
        pathBuilder.horizontalLineTo(21.0F);
        pathBuilder.lineTo(19.93F, 18.95F);
        pathBuilder.horizontalLineTo(15.08F);
        pathBuilder.lineTo(14.0F, 22.0F);
        pathBuilder.horizontalLineTo(11.9F);
        pathBuilder.close();
        pathBuilder.moveTo(4.0F, 19.0F);
        pathBuilder.lineTo(2.6F, 17.6F);
        pathBuilder.lineTo(7.65F, 12.55F);
        pathBuilder.quadToRelative(-0.88F, -0.88F, -1.59F, -2.0F);
        // A reflective quad mirrors the previous quad's control point about the current point, so
        // it needs only an end point and continues the curve without a kink.
        pathBuilder.reflectiveQuadTo(4.75F, 8.0F);
        pathBuilder.horizontalLineToRelative(2.1F);
        pathBuilder.quadToRelative(0.5F, 0.97F, 1.0F, 1.7F);
        pathBuilder.reflectiveQuadToRelative(1.2F, 1.45F);
        pathBuilder.quadTo(9.88F, 10.33F, 10.76F, 8.84F);
        pathBuilder.reflectiveQuadTo(12.1F, 6.0F);
        pathBuilder.horizontalLineTo(1.0F);
        pathBuilder.verticalLineTo(4.0F);
        pathBuilder.horizontalLineTo(8.0F);
        pathBuilder.verticalLineTo(2.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineTo(4.0F);
        pathBuilder.horizontalLineToRelative(7.0F);
        pathBuilder.verticalLineTo(6.0F);
        pathBuilder.horizontalLineTo(14.1F);
        pathBuilder.quadTo(13.58F, 7.8F, 12.53F, 9.7F);
        pathBuilder.reflectiveQuadToRelative(-2.07F, 2.9F);
        pathBuilder.lineToRelative(2.4F, 2.45F);
        pathBuilder.lineTo(12.1F, 17.1F);
        pathBuilder.lineTo(9.05F, 13.98F);
        pathBuilder.lineTo(4.0F, 19.0F);
        pathBuilder.close();
        pathBuilder.moveTo(15.7F, 17.2F);
        pathBuilder.horizontalLineToRelative(3.6F);
        pathBuilder.lineTo(17.5F, 12.1F);
        // From (17.5, 12.1) a move of (-1.8, 5.1) lands on (15.7, 17.2), the point where this
        // section began.
        pathBuilder.lineToRelative(-1.8F, 5.1F);
        pathBuilder.close();
        // getNodes() is read after the last close(), so the list holds every command recorded
        // above.
        VectorBridge.addPath(builder, pathBuilder.getNodes(), brush);
        translateIcon = builder.build();
    }
}
