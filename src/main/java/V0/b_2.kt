@file:JvmName("b_2")

package V0

import androidx.compose.ui.unit.Density

// V0.b_2 = androidx.compose.ui.unit.Density, whose toDp(Int) is mangled (toDp-u2uoSUM): Java calls
// V0.b_2.h0(density, px) for density.h0(px); the Dp comes back as its float.
fun h0(density: Density, px: Int): Float = with(density) { px.toDp().value }
