@file:JvmName("FormControls")

package app.keepalive.components

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.keepalive.dao.SimConfig
import app.keepalive.editor.DialogLambdas
import app.ralrolia.keepsimalive.R
import keepalive.scheduler.MultiModeComposableLambda
import app.keepalive.history.HistoryScreenContent

/**
 * The SIM's keep-alive switch row (detail screen and schedule form): the label and a switch; [enabled] false
 * locks the switch (an ended schedule cannot be switched on).
 */
@Composable
fun EnableSwitchRow(checked: Boolean, enabled: Boolean, onToggle: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.keepalive_enabled), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        Switch(checked, { onToggle() }, Modifier.testTag("enable_switch"), enabled = enabled)
    }
}

/** An icon button with its content description (the form's -/+ buttons). */
@Composable
fun IconActionButton(onClick: () -> Unit, contentDescription: String, icon: ImageVector) {
    IconButton(onClick) { Icon(icon, contentDescription) }
}

/** Picks a time of day; OK hands hour and minute to [onConfirm]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeSelectDialog(hour: Int, minute: Int, onConfirm: (Int, Int) -> Unit, onDismiss: () -> Unit) {
    val state = rememberTimePickerState(hour, minute)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { MultiModeComposableLambda(onConfirm, 3, state).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onDismiss) { DialogLambdas.cancelButtonLambda.invoke(this, currentComposer, 0) } },
        title = { DialogLambdas.timeTitleLambda.invoke(currentComposer, 0) },
        text = { TimePicker(state) },
    )
}

/** Picks a date (UTC midnight millis in and out); OK hands the chosen date to [onConfirm]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateSelectDialog(initialMillis: Long, onConfirm: (Long) -> Unit, onDismiss: () -> Unit) {
    val state = rememberDatePickerState(initialSelectedDateMillis = initialMillis)
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { MultiModeComposableLambda(state, 2, onConfirm).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onDismiss) { DialogLambdas.cancelTextLambda.invoke(this, currentComposer, 0) } },
    ) {
        DatePicker(state)
    }
}

/** The SIM's schedule summary card (HistoryScreenContent's card body) with its edit and reset buttons. */
@Composable
fun settingsSummary(context: Context, config: SimConfig, onEdit: () -> Unit, onReset: () -> Unit) {
    Card(Modifier.fillMaxWidth()) { HistoryScreenContent(config, context, onEdit, onReset).invoke(this, currentComposer, 0) }
}
