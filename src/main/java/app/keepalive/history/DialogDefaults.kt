package app.keepalive.history

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ralrolia.keepsimalive.R

/** Fixed dialog parts of the history screen. */
object DialogDefaults {
    /** Title of a record's detail dialog (HistoryComposables.showMessageStatusDialog). */
    @JvmField
    val statusDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.history_details_title)) }
}
