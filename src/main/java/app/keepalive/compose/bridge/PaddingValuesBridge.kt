@file:JvmName("PaddingValuesBridge")

package app.keepalive.compose.bridge

import androidx.compose.ui.unit.Dp

// PaddingValues(start, top, end, bottom) takes Dp values (synthetic to Java), so Java calls
// PaddingValuesBridge.PaddingValues(...) with the raw dp floats.
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
