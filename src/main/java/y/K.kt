@file:JvmName("K")

package y

import androidx.compose.ui.unit.Dp

// y.K = androidx.compose.foundation.layout.PaddingValuesImpl, whose constructor takes Dp values (synthetic
// to Java), so `new y.K(start, top, end, bottom)` becomes y.K.PaddingValues(...) with the raw dp floats and
// returns the real PaddingValues.
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
