@file:JvmName("SizeBridge")

package app.keepalive.compose.bridge

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The Dp-taking size modifiers are name-mangled (height-3ABfNKs, size-3ABfNKs, width-3ABfNKs), so Java
// calls them through these, with the Dp as its raw float.

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
