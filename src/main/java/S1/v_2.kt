@file:JvmName("v_2")

package S1

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The cache that SettingsIconLambda builds Icons.Filled.Settings into once. In material-icons-core
 * this is the private field SettingsKt._settings (behind Icons.Filled.Settings), which Java cannot
 * reach, so the copied builder code keeps its cache here.
 */
@JvmField
var d: ImageVector? = null
