@file:JvmName("AlertDialogs")

package app.keepalive.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The app's confirm dialog (history clear and cleanup result, settings retention, SIM detail). The confirm button
 * runs onConfirm; the dismiss button (dismissText, default Cancel) shows unless showDismiss is false, as for a
 * dialog that only reports; back or outside runs onDismiss.
 */
@Composable
fun ConfirmDialog(
    title: String,
    text: String?,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    dismissText: String? = null,
    showDismiss: Boolean = true,
    modifier: Modifier? = Modifier,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        modifier = modifier ?: Modifier,
        dismissButton = if (showDismiss) {
            { TextButton(onClick = onDismiss) { Text(dismissText ?: stringResource(android.R.string.cancel)) } }
        } else {
            null
        },
        title = { Text(title) },
        text = text?.let { { Text(it) } },
    )
}
