package app.icon;

import java.util.ArrayList;

import graphics.RadioSent;
import graphics.GeneratedActivity;

import vector.RelativeVerticalLineNode;
import vector.HorizontalLineNode;

/**
 * Nodes are listed directly instead of through IconPathBuilder; each continues from the previous
 * point, so order matters.
 */
public abstract class TimerIcon {
    public static final vector.VectorIcon icon;

    static {
        float size = 24;
        vector.VectorIconBuilder builder = new vector.VectorIconBuilder("timer_1", size, size, false, 224);
        RadioSent brush = new RadioSent(GeneratedActivity.FILL);
        ArrayList list = new ArrayList<>(32);
        list.add(new vector.MoveToNode(12.0f, 19.0f));
        list.add(new HorizontalLineNode(8.0f));
        list.add(new vector.VerticalLineNode(8.0f));
        list.add(new HorizontalLineNode(5.0f));
        // Relative: 7 down from (5, 8) to (5, 15).
        list.add(new RelativeVerticalLineNode(7.0f));
        list.add(new HorizontalLineNode(19.0f));
        list.add(new vector.VerticalLineNode(12.0f));
        list.add(vector.CloseNode.INSTANCE);
        vector.VectorIconBuilder.addPath(builder, list, brush);
        icon = builder.build();
    }
}
