@file:JvmName("IconBridge")

package app.keepalive.compose.bridge

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// material3 Icon(ImageVector, ...) takes a Color value class (JVM name Icon-ww6aTOc), so Java calls
// IconBridge.Icon(...) with the same parameters and defaults, tint passed as the packed Color long.

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
