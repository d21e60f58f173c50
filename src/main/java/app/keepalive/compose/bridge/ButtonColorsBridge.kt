@file:JvmName("ButtonColorsBridge")

package app.keepalive.compose.bridge

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/**
 * ButtonColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor) for Java callers,
 * which cannot call the Color-mangled copy. Each colour is the packed Color value; Color.Unspecified keeps the
 * colour of [colors].
 */
fun copy(
    colors: ButtonColors,
    containerColor: Long,
    contentColor: Long,
    disabledContainerColor: Long,
    disabledContentColor: Long,
): ButtonColors =
    colors.copy(
        Color(containerColor.toULong()),
        Color(contentColor.toULong()),
        Color(disabledContainerColor.toULong()),
        Color(disabledContentColor.toULong()),
    )
