/*
 * Builds a circled question-mark vector once, at class initialization, and keeps it in the static
 * icon field. A PathBuilder collects a dot, the question-mark stroke and a ring within 0..24. The
 * nodes are passed with a SolidColor black brush to VectorBridge.addPath before build() runs. The
 * ring uses the same commands as the circle icon, so a change to one outline usually belongs in
 * both.
 */
package app.icon;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;

public abstract class HelpIcon {
    public static final ImageVector icon;

    static {
        float size = 24;
        ImageVector.Builder builder = VectorBridge.builder("help", size, size, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        PathBuilder path = new PathBuilder();
        // Dot of radius about 1.25 around (11.95,16.75), traced right, top, left, bottom. The last
        // mirrored segment lands on (12.84,17.64), the start point, so close() adds no visible
        // edge.
        path.moveTo(12.84f, 17.64f);
        path.quadTo(13.2f, 17.27f, 13.2f, 16.75f);
        path.reflectiveQuadTo(12.84f, 15.86f);
        path.reflectiveQuadTo(11.95f, 15.5f);
        // The relative endpoint is (11.95-0.89, 15.5+0.36) = (11.06,15.86), a quarter turn on from
        // the top of the dot.
        path.reflectiveQuadToRelative(-0.89f, 0.36f);
        path.quadTo(10.7f, 16.23f, 10.7f, 16.75f);
        path.reflectiveQuadToRelative(0.36f, 0.89f);
        path.reflectiveQuadTo(11.95f, 18.0f);
        path.reflectiveQuadToRelative(0.89f, -0.36f);
        path.close();
        // Question-mark stroke. It starts at the stem base, 1.85 units wide between x=11.05 and
        // x=12.9, climbs the outer side of the hook to its left tip near (8.55,8.55), then returns
        // along the inner curve.
        path.moveTo(11.05f, 14.15f);
        path.horizontalLineTo(12.9f);
        path.quadToRelative(0.0f, -0.82f, 0.19f, -1.3f);
        path.reflectiveQuadToRelative(1.06f, -1.3f);
        path.quadTo(14.8f, 10.9f, 15.18f, 10.31f);
        path.reflectiveQuadTo(15.55f, 8.9f);
        path.quadToRelative(0.0f, -1.4f, -1.03f, -2.15f);
        path.reflectiveQuadTo(12.1f, 6.0f);
        path.quadTo(10.68f, 6.0f, 9.79f, 6.75f);
        path.reflectiveQuadTo(8.55f, 8.55f);
        // Straight cut across the hook's left end, from (8.55,8.55) to (10.2,9.2), where the
        // stroke turns back along its inner edge.
        path.lineTo(10.2f, 9.2f);
        path.quadTo(10.33f, 8.75f, 10.76f, 8.23f);
        path.reflectiveQuadTo(12.1f, 7.7f);
        path.quadToRelative(0.8f, 0.0f, 1.2f, 0.44f);
        path.reflectiveQuadTo(13.7f, 9.1f);
        path.quadToRelative(0.0f, 0.5f, -0.3f, 0.94f);
        path.reflectiveQuadToRelative(-0.75f, 0.81f);
        path.quadToRelative(-1.1f, 0.97f, -1.35f, 1.47f);
        // This ends at (11.05,14.14), one hundredth above the start, and close() draws that last
        // step.
        path.reflectiveQuadToRelative(-0.25f, 1.82f);
        path.close();
        // The ring's outer edge, radius 10, winds clockwise and its inner edge, radius 8, winds
        // the other way, so the face inside is empty. The dot and stroke sit on that zero winding
        // and are filled by their own edges.
        path.moveTo(12.0f, 22.0f);
        path.quadTo(9.93f, 22.0f, 8.1f, 21.21f);
        path.quadTo(6.28f, 20.43f, 4.93f, 19.08f);
        path.quadTo(3.58f, 17.73f, 2.79f, 15.9f);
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
