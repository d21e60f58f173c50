@file:JvmName("DensityBridge")

package app.keepalive.compose.bridge

import androidx.compose.ui.unit.Density

// androidx.compose.ui.unit.Density's toDp(Int) returns a Dp (JVM name toDp-u2uoSUM): Java calls
// DensityBridge.toDp(density, px) for density.toDp(px); the Dp comes back as its float.
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
