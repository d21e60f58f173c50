@file:JvmName("ConstraintsBridge")

package app.keepalive.compose.bridge

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints

// The static members of the value class androidx.compose.ui.unit.Constraints (getMaxHeight-impl,
// getMaxWidth-impl): Java cannot call the '-impl' names, so it calls these with the packed long.

fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

// The same for a BoxWithConstraintsScope, whose constraints getter (getConstraints-msEJaDk) Java cannot
// call either: Java passes the scope itself.
fun maxWidth(scope: BoxWithConstraintsScope): Int = scope.constraints.maxWidth
