@file:JvmName("VectorBridge")

package app.keepalive.compose.bridge

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

// ImageVector.Builder's constructors and addPath take Dp / PathFillType / StrokeCap value classes, so
// their JVM names are mangled or synthetic and Java reaches them through these two.

/**
 * ImageVector.Builder(name, width.dp, height.dp, width, height, autoMirror = autoMirror): the size is
 * used for both the default size and the viewport. Bits 5 and 6 of mask (tint colour, tint blend
 * mode) leave those at their defaults; bit 7 leaves autoMirror at its default, false.
 */
fun builder(name: String, width: Float, height: Float, autoMirror: Boolean, mask: Int): ImageVector.Builder =
    ImageVector.Builder(
        name = name,
        defaultWidth = Dp(width),
        defaultHeight = Dp(height),
        viewportWidth = width,
        viewportHeight = height,
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

/** builder.addPath(pathData, fill = fill), every other argument at its default. */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData = pathData, fill = fill)
