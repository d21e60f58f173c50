@file:JvmName("ArrangementBridge")

package app.keepalive.compose.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

// Arrangement.SpacedAligned's constructor is private and the public Arrangement.spacedBy takes a Dp
// (mangled JVM name), so Java calls this with the raw dp value.
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
