@file:JvmName("a")

package V0

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints

// V0.a = the static members of the value class androidx.compose.ui.unit.Constraints (getMaxHeight-impl,
// getMaxWidth-impl): Java cannot call the '-impl' names, so it calls these with the packed long.

fun g(constraints: Long): Int = Constraints(constraints).maxHeight

fun h(constraints: Long): Int = Constraints(constraints).maxWidth

// The same for a BoxWithConstraintsScope, whose constraints getter (getConstraints-msEJaDk) Java cannot
// call either: the Java passes the scope where R8 read its constraints field.
fun h(scope: BoxWithConstraintsScope): Int = scope.constraints.maxWidth
