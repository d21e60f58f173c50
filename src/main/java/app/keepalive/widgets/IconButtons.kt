/*
 * Wraps a Material3 icon button so its label serves only as the icon's accessibility description,
 * with no visible text.
 */
@file:JvmName("IconButtons")

package app.keepalive.widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon button whose [text] is the icon's content description. */
@Composable
fun LabeledIconButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, text: String, icon: ImageVector) {
    // With enabled false the button takes no clicks, so onClick does not run.
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) { Icon(icon, contentDescription = text) }
}
