@file:JvmName("SolidColorBridge")

package app.keepalive.compose.bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * SolidColor(Color(value)) for a packed Color long: SolidColor's constructor takes a Color, so Java
 * cannot call it.
 */
fun solidColor(value: Long): SolidColor = SolidColor(Color(value.toULong()))
