@file:JvmName("CollectKt")
@file:JvmMultifileClass

package app.keepalive.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A field that shows [text] and is not typed into: a tap runs [onClick] (while [enabled]), which
 * opens whatever sets the value.
 */
@Composable
fun renderTextField(text: String, enabled: Boolean = true, readOnly: Boolean = true, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth()) {
        OutlinedTextField(value = text, onValueChange = {}, enabled = enabled, readOnly = readOnly, modifier = Modifier.fillMaxWidth())
        Box(Modifier.matchParentSize().clickable(enabled = enabled, onClick = onClick))
    }
}

/** A name with its current value at the row's end. */
@Composable
fun renderOptionRow(label: String, value: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
