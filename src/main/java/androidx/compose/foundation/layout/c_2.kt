@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The Dp-taking size modifiers are name-mangled (height-3ABfNKs, size-3ABfNKs, width-3ABfNKs), so Java
// calls them through these, with the Dp as its raw float. (The fields c_2.a / c_2.c are
// SizeKt.fillMaxWidth / fillMaxSize(Modifier.Companion, 1.0F) in the Java, see the registry.)

fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
