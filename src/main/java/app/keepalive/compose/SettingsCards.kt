/*
 * Builds one Material card: a row with an icon on the left, the title above the subtitle in the
 * middle, and an optional text button at the end.
 */
@file:JvmName("SettingsCards")

package app.keepalive.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A card with an icon, a title, a subtitle and, when actionLabel and onAction are given, one action button tagged
 * actionTag (the history cleanup card; the SIM detail info cards).
 */
@Composable
fun actionCard(
    icon: ImageVector,
    title: String,
    subtitle: String,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
    actionTag: String? = null,
    modifier: Modifier? = Modifier,
) {
    // A null modifier falls back to the empty Modifier; padding is applied after fillMaxWidth, so
    // the card stays 16 dp inside its parent on every side.
    Card((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null)
            // Weight 1 lets the text column take all width the icon and button leave, which pushes
            // the button to the row's end.
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            // Both are needed: a label without onAction, or onAction without a label, shows no
            // button.
            if (actionLabel != null && onAction != null) {
                // A null actionTag becomes an empty test tag, so the button is still tagged but
                // cannot be told apart by tag.
                TextButton(onClick = onAction, modifier = Modifier.testTag(actionTag ?: "")) { Text(actionLabel) }
            }
        }
    }
}
