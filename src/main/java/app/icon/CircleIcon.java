package app.icon;

import path.IconPathBuilder;

import graphics.RadioSent;
import graphics.GeneratedActivity;

/**
 * Coordinates lie in the 24-unit square passed to the builder as both dimensions.
 */
public abstract class CircleIcon {
    public static final vector.VectorIcon icon;

    static {
        float size = 24;
        vector.VectorIconBuilder builder = new vector.VectorIconBuilder("circle", size, size, false, 224);
        RadioSent brush = new RadioSent(GeneratedActivity.FILL);
        IconPathBuilder path = new IconPathBuilder(1);
        path.moveTo(12.0f, 22.0f);
        path.quadTo(9.93f, 22.0f, 8.1f, 21.21f);
        path.quadTo(6.28f, 20.43f, 4.93f, 19.08f);
        path.quadTo(3.58f, 17.73f, 2.79f, 15.9f);
        path.smoothQuadTo(2.0f, 12.0f);
        path.quadTo(2.0f, 9.92f, 2.79f, 8.1f);
        path.quadTo(3.58f, 6.27f, 4.93f, 4.93f);
        path.quadTo(6.28f, 3.57f, 8.1f, 2.79f);
        path.quadTo(9.93f, 2.0f, 12.0f, 2.0f);
        // Mirrors the last control (9.93, 2) about (12, 2) to (14.07, 2), ending at (15.9, 2.79).
        path.smoothQuadToRelative(3.9f, 0.79f);
        path.smoothQuadToRelative(3.17f, 2.14f);
        path.quadToRelative(1.35f, 1.35f, 2.14f, 3.17f);
        path.quadTo(22.0f, 9.92f, 22.0f, 12.0f);
        path.smoothQuadToRelative(-0.79f, 3.9f);
        path.smoothQuadToRelative(-2.14f, 3.17f);
        path.quadToRelative(-1.35f, 1.35f, -3.17f, 2.14f);
        path.smoothQuadTo(12.0f, 22.0f);
        path.close();
        // close returns to (12, 22), so this starts the inner contour at (12, 20); it runs the
        // opposite way, leaving a ring 2 units wide.
        path.moveToRelative(0.0f, -2.0f);
        path.quadToRelative(3.35f, 0.0f, 5.68f, -2.32f);
        path.smoothQuadTo(20.0f, 12.0f);
        path.smoothQuadTo(17.68f, 6.32f);
        path.smoothQuadTo(12.0f, 4.0f);
        path.smoothQuadTo(6.33f, 6.32f);
        path.smoothQuadTo(4.0f, 12.0f);
        path.smoothQuadToRelative(2.33f, 5.68f);
        path.smoothQuadTo(12.0f, 20.0f);
        path.close();
        path.moveToRelative(0.0f, -8.0f);
        path.close();
        vector.VectorIconBuilder.addPath(builder, path.nodes, brush);
        icon = builder.build();
    }
}
