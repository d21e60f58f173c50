/*
 * Builds a full-width padded card that stacks a title, caller content and one action button in a
 * column.
 */
@file:JvmName("SectionCards")

package app.keepalive.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A card titled [titleRes] holding [content], with one text button [actionRes] running [onAction]. */
@Composable
fun SectionCard(titleRes: Int, actionRes: Int, content: @Composable () -> Unit, onAction: () -> Unit) {
    // The outer padding spaces cards apart in a list: 16 dp at the sides, 8 dp above and below.
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(titleRes), style = MaterialTheme.typography.titleMedium)
            // The content is emitted between the title and the button, so its items sit in the
            // same column.
            content()
            TextButton(onClick = onAction) { Text(stringResource(actionRes)) }
        }
    }
}
