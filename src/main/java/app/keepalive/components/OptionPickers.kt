@file:JvmName("OptionPickers")

package app.keepalive.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * A labelled dropdown: the read-only field shows [title] (the current choice) under the label
 * [subtitle]; tapping it opens the menu of [items] (label, action). Picking one runs its action
 * and closes the menu. [testTag] tags the field, each entry gets "<testTag>_<index>".
 * [errorText] shows under the field in the error colour when [isError].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionPicker(
    title: String,
    subtitle: String,
    items: List<Pair<String, () -> Unit>>,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    testTag: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    errorText: String? = null,
    modifier: Modifier = Modifier,
) {
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = onExpandedChange, modifier = modifier) {
        OutlinedTextField(
            value = title,
            onValueChange = {},
            readOnly = true,
            label = { Text(subtitle) },
            leadingIcon = leadingIcon,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
            isError = isError,
            supportingText = errorText?.let { { Text(it, color = MaterialTheme.colorScheme.error) } },
            singleLine = true,
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth().testTag(testTag),
        )
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { onExpandedChange(false) }) {
            items.forEachIndexed { index, (label, action) ->
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        action()
                        onExpandedChange(false)
                    },
                    modifier = Modifier.testTag(testTag + "_" + index),
                )
            }
        }
    }
}
