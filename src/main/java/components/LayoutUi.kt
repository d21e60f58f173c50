@file:JvmName("LayoutUi")

package components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

/**
 * Vertical scroll indicator for a [ScrollState], the counterpart of SettingsUi.ScrollIndicator for
 * lazy lists: a 5 dp track and thumb that fade in while scrolling (150 ms) and out after (1000 ms),
 * drawn only when the content is taller than the viewport.
 */
@Composable
fun ScrollIndicator(scrollState: ScrollState, modifier: Modifier) {
    val scrolling = scrollState.isScrollInProgress
    val alpha by animateFloatAsState(
        if (scrolling) 1f else 0f,
        tween(if (scrolling) 150 else 1000, 0, FastOutSlowInEasing),
        label = "scrollIndicator",
    )
    val maxValue = scrollState.maxValue
    if (maxValue <= 0 || maxValue == Int.MAX_VALUE || alpha <= 0f) return
    val base = MaterialTheme.colorScheme.onSurfaceVariant
    val trackColor = base.copy(alpha = alpha * 0.15f)
    val thumbColor = base.copy(alpha = alpha * 0.5f)
    Canvas(modifier.fillMaxHeight().width(5.dp)) {
        val height = size.height
        drawRect(trackColor, Offset.Zero, size)
        val thumbHeight = height * height / (height + maxValue)
        val top = scrollState.value.toFloat() / maxValue * (height - thumbHeight)
        drawRect(thumbColor, Offset(0f, top), Size(size.width, thumbHeight))
    }
}
