@file:JvmName("ProgressIndicatorBridge")

package app.keepalive.compose.bridge

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

// material3 CircularProgressIndicator (indeterminate) is mangled (CircularProgressIndicator-LxG7B9w: Color,
// Dp, StrokeCap), so Java calls it through this: colours as packed longs, the stroke width as the Dp's float and
// the cap as StrokeCap's int (0 Butt, 1 Round, 2 Square). Same defaults as the real function.
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = capToInt(ProgressIndicatorDefaults.CircularIndeterminateStrokeCap),
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = Color(color.toULong()),
        strokeWidth = strokeWidth.dp,
        trackColor = Color(trackColor.toULong()),
        strokeCap = intToCap(strokeCap),
    )
}

private fun capToInt(cap: StrokeCap): Int = when (cap) {
    StrokeCap.Round -> 1
    StrokeCap.Square -> 2
    else -> 0
}

private fun intToCap(cap: Int): StrokeCap = when (cap) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}
