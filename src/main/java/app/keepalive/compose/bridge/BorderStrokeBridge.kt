@file:JvmName("BorderStrokeBridge")

package app.keepalive.compose.bridge

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

// androidx.compose.foundation.BorderStroke's constructor takes a Dp (synthetic to Java), so Java calls
// BorderStrokeBridge.BorderStroke(width, brush) with the width as its dp float.
fun BorderStroke(width: Float, brush: Brush): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(Dp(width), brush)
