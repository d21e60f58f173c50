/*
 * Puts ActionRow in the Java class ActionRows, so Java callers reach it as ActionRows.ActionRow.
 */
@file:JvmName("ActionRows")

package app.keepalive.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A full-width row that navigates somewhere: [label] and a trailing [icon] (a chevron unless
 * given), the whole row clickable and tagged [testTag], padded like SettingsUi.ItemRow.
 */
@Composable
fun ActionRow(label: String, onClick: () -> Unit, icon: ImageVector? = null, testTag: String) {
    // Modifier order matters: clickable comes before padding, so the padded area is also part of
    // the touch target.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp).testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the label take all the width the icon leaves, which pushes the icon to the
        // row's end.
        Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        // The icon has no content description; only the label is read out.
        Icon(icon ?: Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
