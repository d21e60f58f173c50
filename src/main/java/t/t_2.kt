@file:JvmName("t_2")

package t

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

// t.t_2 = androidx.compose.foundation.BorderStroke, whose constructor takes a Dp (synthetic to Java), so
// `new t.t_2(width, brush)` becomes t.t_2.BorderStroke(width, brush) with the width as its dp float.
fun BorderStroke(width: Float, brush: Brush): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(Dp(width), brush)
