@file:JvmName("F_2")

package R1

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The cache that SimSettingsComposables builds Icons.Filled.Schedule into once. In
 * material-icons-extended this is the private field ScheduleKt._schedule behind
 * Icons.Filled.Schedule, which R8 moved here; the copied builder code keeps its cache in it.
 */
@JvmField
var d: ImageVector? = null
