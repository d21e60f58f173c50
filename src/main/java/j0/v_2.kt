@file:JvmName("v_2")

package j0

import androidx.compose.ui.graphics.Color

// Color's companion getters are name-mangled (getBlack-0d7_KjU), so Java reads the colours it needs
// here, as the packed long it passes for a Color.

/** Color.Black. */
@JvmField
val b: Long = Color.Black.value.toLong()

/** Color.copy(alpha = alpha) on a packed Color long: j0.v_2.b(alpha, color) in the Java (helper su-hc). */
fun b(alpha: Float, color: Long): Long =
    androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.Unspecified as a packed long: j0.v_2.g in the Java (helper settingsui/scheduler, PaddedButtonLambda). */
@JvmField
val g: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
