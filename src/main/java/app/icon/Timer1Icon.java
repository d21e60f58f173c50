/*
 * Builds one filled vector icon in the static initializer. A black brush and a list of eight path
 * nodes go to VectorBridge.addPath, and builder.build() stores the result in icon for every reader
 * to share.
 */
package app.icon;

import java.util.ArrayList;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import app.keepalive.compose.bridge.ColorBridge;
import app.keepalive.compose.bridge.SolidColorBridge;
import app.keepalive.compose.bridge.VectorBridge;

/**
 * Nodes are listed directly instead of through PathBuilder; each continues from the previous
 * point, so order matters.
 */
public abstract class Timer1Icon {
    public static final ImageVector icon;

    static {
        // Passed twice below, once for each dimension; every absolute coordinate in the list lies
        // between 5 and 19, inside this square.
        float size = 24;
        ImageVector.Builder builder = VectorBridge.builder("timer_1", size, size, false, 224);
        SolidColor brush = SolidColorBridge.solidColor(ColorBridge.Black);
        // 32 is only the starting capacity; eight nodes are added.
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(12.0f, 19.0f));
        list.add(new PathNode.HorizontalTo(8.0f));
        list.add(new PathNode.VerticalTo(8.0f));
        list.add(new PathNode.HorizontalTo(5.0f));
        // Relative: 7 down from (5, 8) to (5, 15).
        list.add(new PathNode.RelativeVerticalTo(7.0f));
        // Goes from (5, 15) across to (19, 15), then up to (19, 12); Close draws the last edge
        // straight back to the start at (12, 19).
        list.add(new PathNode.HorizontalTo(19.0f));
        list.add(new PathNode.VerticalTo(12.0f));
        list.add(PathNode.Close.INSTANCE);
        VectorBridge.addPath(builder, list, brush);
        icon = builder.build();
    }
}
