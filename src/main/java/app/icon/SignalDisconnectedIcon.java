/*
 * Builds a vector of signal waves under a slash once, at class initialization, and stores it in
 * the static icon field. The waves are arcs mirrored about x=12 and centred on y=10. The right
 * ones and the right half of a centre dot are separate subpaths, while the left waves, the mast
 * and the slash share the last subpath. Where a wave meets the slash, its end is a 45-degree
 * segment parallel to the slash, leaving a gap; keep new cuts parallel too.
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;

public abstract class SignalDisconnectedIcon {
    public static final ImageVector icon;

    static {
        float size = 24;
        ImageVector.Builder builder = VectorBridge.builder("signal_disconnected", size, size, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        PathBuilder path = new PathBuilder();
        // Inner right wave, with edges at x=17 and x=18.7 on y=10; its lower end is cut from
        // (17.1,14.27) to (15.88,13.05).
        path.moveTo(17.1f, 14.27f);
        path.lineTo(15.88f, 13.05f);
        path.quadToRelative(0.55f, -0.65f, 0.84f, -1.42f);
        path.reflectiveQuadTo(17.0f, 10.0f);
        path.quadTo(17.0f, 9.0f, 16.6f, 8.1f);
        path.reflectiveQuadTo(15.5f, 6.5f);
        path.lineTo(16.7f, 5.3f);
        path.quadToRelative(0.95f, 0.95f, 1.48f, 2.15f);
        path.reflectiveQuadTo(18.7f, 10.0f);
        path.quadToRelative(0.0f, 1.2f, -0.42f, 2.29f);
        path.reflectiveQuadTo(17.1f, 14.27f);
        path.close();
        // Right half of the centre dot, reaching x=14.5 on y=10 and cut along the diagonal from
        // (14.13,11.3) to (10.7,7.88).
        path.moveTo(14.13f, 11.3f);
        path.lineTo(10.7f, 7.88f);
        path.quadTo(11.0f, 7.7f, 11.33f, 7.6f);
        path.reflectiveQuadTo(12.0f, 7.5f);
        path.quadToRelative(1.05f, 0.0f, 1.78f, 0.72f);
        path.reflectiveQuadTo(14.5f, 10.0f);
        path.quadToRelative(0.0f, 0.35f, -0.1f, 0.67f);
        path.reflectiveQuadTo(14.13f, 11.3f);
        path.close();
        // close() returned to (14.13,11.3), so this starts at (19.51,16.65) for the outer right
        // wave, whose edges lie at x=20.3 and x=22 on y=10.
        path.moveToRelative(5.38f, 5.35f);
        path.lineToRelative(-1.2f, -1.2f);
        path.quadToRelative(1.0f, -1.13f, 1.5f, -2.54f);
        path.reflectiveQuadTo(20.3f, 10.0f);
        path.quadToRelative(0.0f, -1.65f, -0.61f, -3.19f);
        path.quadTo(19.08f, 5.27f, 17.9f, 4.1f);
        path.lineTo(19.1f, 2.9f);
        path.quadToRelative(1.38f, 1.45f, 2.14f, 3.28f);
        path.reflectiveQuadTo(22.0f, 10.0f);
        path.quadToRelative(0.0f, 1.85f, -0.64f, 3.56f);
        path.reflectiveQuadTo(19.5f, 16.65f);
        path.close();
        // From (19.51,16.65) this starts at (19.79,22.6), the lower end of the slash. The subpath
        // runs to (13,15.83), around the mast 11..13 down to y=21, and then along the two left
        // waves. Their edges lie at x=7 and 5.3 and at 3.7 and 2 on y=10, mirroring the right
        // side. It finishes down the slash from (2.8,2.8) to (21.2,21.2).
        path.moveToRelative(0.28f, 5.95f);
        path.lineTo(13.0f, 15.83f);
        path.verticalLineTo(21.0f);
        path.horizontalLineTo(11.0f);
        path.verticalLineTo(13.83f);
        path.lineTo(7.0f, 9.85f);
        // Short vertical piece along x=7. The mirrored control is (7,9.94), so the segment from
        // (7,9.92) to (7,10) stays straight.
        path.quadTo(7.0f, 9.9f, 7.0f, 9.92f);
        path.reflectiveQuadTo(7.0f, 10.0f);
        path.quadToRelative(0.0f, 1.0f, 0.4f, 1.9f);
        path.reflectiveQuadToRelative(1.1f, 1.6f);
        path.lineTo(7.3f, 14.7f);
        path.quadTo(6.35f, 13.75f, 5.83f, 12.55f);
        path.reflectiveQuadTo(5.3f, 10.0f);
        path.quadTo(5.3f, 9.57f, 5.35f, 9.17f);
        path.reflectiveQuadTo(5.53f, 8.35f);
        path.lineTo(4.25f, 7.07f);
        path.quadTo(3.98f, 7.8f, 3.84f, 8.52f);
        path.reflectiveQuadTo(3.7f, 10.0f);
        path.quadToRelative(0.0f, 1.65f, 0.61f, 3.19f);
        path.reflectiveQuadTo(6.1f, 15.9f);
        path.lineTo(4.9f, 17.1f);
        path.quadTo(3.53f, 15.65f, 2.76f, 13.83f);
        path.reflectiveQuadTo(2.0f, 10.0f);
        path.quadTo(2.0f, 8.9f, 2.24f, 7.84f);
        path.reflectiveQuadTo(2.95f, 5.77f);
        path.lineTo(1.4f, 4.22f);
        path.lineTo(2.8f, 2.8f);
        path.lineTo(21.2f, 21.2f);
        path.lineToRelative(-1.43f, 1.4f);
        path.close();
        VectorBridge.addPath(builder, path.getNodes(), brush);
        icon = builder.build();
    }
}
