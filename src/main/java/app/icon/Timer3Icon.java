/*
 * Draws one black shape as a single PathBuilder path, passes its nodes to VectorBridge.addPath,
 * and build() then stores the finished vector in icon. Relative calls offset from the current
 * point and reflective ones mirror the last control point through it, so the calls must stay in
 * this order.
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;


/**
 * One vector icon, built once when the class initializes, so all readers share the same
 * icon instance.
 */
public abstract class Timer3Icon {
    public static final ImageVector icon;

    static {
        ImageVector.Builder builder = VectorBridge.builder("timer_3", 24, 24, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        PathBuilder pathBuilder = new PathBuilder();
        // All absolute coordinates stay within 0..24, in step with the 24, 24 passed to the
        // builder; the path ends with close() before being added.
        pathBuilder.moveTo(8.0F, 19.0F);
        pathBuilder.verticalLineTo(16.0F);
        pathBuilder.horizontalLineToRelative(6.0F);
        pathBuilder.verticalLineTo(13.5F);
        pathBuilder.horizontalLineTo(9.0F);
        // The offset is negative, so this moves up from (9, 13.5) to (9, 10.5).
        pathBuilder.verticalLineToRelative(-3.0F);
        pathBuilder.horizontalLineToRelative(5.0F);
        pathBuilder.verticalLineTo(8.0F);
        pathBuilder.horizontalLineTo(8.0F);
        pathBuilder.verticalLineTo(5.0F);
        pathBuilder.horizontalLineToRelative(6.0F);
        pathBuilder.quadToRelative(1.25F, 0.0F, 2.13F, 0.88F);
        pathBuilder.reflectiveQuadTo(17.0F, 8.0F);
        pathBuilder.verticalLineTo(9.9F);
        // Starts from (17, 9.9), with control (17, 10.78) and end (16.39, 11.39); the next call
        // curves on to (14.9, 12).
        pathBuilder.quadToRelative(0.0F, 0.88F, -0.61F, 1.49F);
        pathBuilder.quadTo(15.78F, 12.0F, 14.9F, 12.0F);
        // Starts from (14.9, 12) with control (15.78, 12), the same point the previous curve used,
        // and reaches (16.39, 12.61).
        pathBuilder.quadToRelative(0.88F, 0.0F, 1.49F, 0.61F);
        pathBuilder.quadTo(17.0F, 13.23F, 17.0F, 14.1F);
        pathBuilder.verticalLineTo(16.0F);
        pathBuilder.quadToRelative(0.0F, 1.25F, -0.88F, 2.13F);
        // The control point mirrors (17, 17.25) through (16.12, 18.13), giving (15.24, 19.01).
        pathBuilder.reflectiveQuadTo(14.0F, 19.0F);
        pathBuilder.horizontalLineTo(8.0F);
        pathBuilder.close();
        VectorBridge.addPath(builder, pathBuilder.getNodes(), brush);
        icon = builder.build();
    }
}
