@file:JvmName("A_2")

package A2

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The cache that HistoryScreenContent builds Icons.Filled.CleaningServices into once. In
 * material-icons-extended (not on the class path) this is the private field CleaningServicesKt._cleaningServices
 * behind Icons.Filled.CleaningServices, which R8 moved here; the copied builder code keeps its cache in it.
 */
@JvmField
var c_3: ImageVector? = null
