package keepalive.scheduler

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw block of SettingsUi.ScrollIndicator: the track over the whole height and the thumb at the
 * list's estimated scroll position. Sizes are in px; the colours are packed Color values.
 */
class ScrollIndicatorDraw(
    private val viewportHeight: Float,
    private val contentHeight: Float,
    private val listState: LazyListState,
    private val averageItemSize: Float,
    private val trackColor: Long,
    private val thumbColor: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val height = scope.size.height
        scope.drawRect(Color(trackColor.toULong()), Offset.Zero, scope.size)
        val thumbHeight = (viewportHeight / contentHeight * height).coerceAtMost(height)
        val scrolled = listState.firstVisibleItemIndex * averageItemSize + listState.firstVisibleItemScrollOffset
        val fraction = (scrolled / (contentHeight - viewportHeight)).coerceIn(0f, 1f)
        scope.drawRect(Color(thumbColor.toULong()), Offset(0f, fraction * (height - thumbHeight)), Size(scope.size.width, thumbHeight))
    }
}
