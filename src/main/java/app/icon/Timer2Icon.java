/*
 * Draws one black shape with PathBuilder and hands its node list to VectorBridge.addPath; build()
 * then fills icon. Relative commands offset from the current point, and reflective ones mirror the
 * previous control point through it, so each call depends on the one before and the order cannot
 * change.
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;


/**
 * One vector icon, built once when the class initializes; every reader shares the same icon
 * instance.
 */
public abstract class Timer2Icon {
    public static final ImageVector icon;

    static {
        ImageVector.Builder builder = VectorBridge.builder("timer_2", 24, 24, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        PathBuilder pathBuilder = new PathBuilder();
        // Every absolute coordinate in this path stays within 0..24, matching the two 24 arguments
        // given to the builder.
        pathBuilder.moveTo(8.0F, 19.0F);
        pathBuilder.verticalLineTo(13.5F);
        pathBuilder.quadTo(8.0F, 12.25F, 8.88F, 11.38F);
        // The control point mirrors the previous one, (8, 12.25), through the current point (8.88,
        // 11.38), giving (9.76, 10.51).
        pathBuilder.reflectiveQuadTo(11.0F, 10.5F);
        // This is relative to (11, 10.5), so it ends at (14, 10.5).
        pathBuilder.horizontalLineToRelative(3.0F);
        pathBuilder.verticalLineTo(8.0F);
        pathBuilder.horizontalLineTo(8.0F);
        pathBuilder.verticalLineTo(5.0F);
        pathBuilder.horizontalLineToRelative(6.0F);
        pathBuilder.quadToRelative(1.25F, 0.0F, 2.13F, 0.88F);
        pathBuilder.reflectiveQuadTo(17.0F, 8.0F);
        pathBuilder.verticalLineToRelative(2.5F);
        pathBuilder.quadToRelative(0.0F, 1.25F, -0.88F, 2.13F);
        pathBuilder.reflectiveQuadTo(14.0F, 13.5F);
        pathBuilder.horizontalLineTo(11.0F);
        pathBuilder.verticalLineTo(16.0F);
        pathBuilder.horizontalLineToRelative(6.0F);
        // Goes from (17, 16) down to (17, 19); the next line returns to x 8, the start's column,
        // and close() joins back to (8, 19).
        pathBuilder.verticalLineToRelative(3.0F);
        pathBuilder.horizontalLineTo(8.0F);
        pathBuilder.close();
        VectorBridge.addPath(builder, pathBuilder.getNodes(), brush);
        icon = builder.build();
    }
}
