@file:JvmName("ColorBridge")

package app.keepalive.compose.bridge

import androidx.compose.ui.graphics.Color

// Color's companion getters are name-mangled (getBlack-0d7_KjU), so Java reads the colours it needs
// here, as the packed long it passes for a Color.

/** Color.Black. */
@JvmField
val Black: Long = Color.Black.value.toLong()

/** Color.copy(alpha = alpha) on a packed Color long. */
fun withAlpha(alpha: Float, color: Long): Long =
    androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.Unspecified as a packed long. */
@JvmField
val Unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
