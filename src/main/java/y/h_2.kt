@file:JvmName("h_2")

package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

// R8 built Arrangement.SpacedAligned (y.h_2) directly; its constructor is private and the public
// Arrangement.spacedBy takes a Dp (mangled JVM name), so Java calls this with the raw dp value.
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
