package app.keepalive.ui.components

import android.content.Context
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.icon.ContentCopyIcon
import app.ralrolia.keepsimalive.R
import keepalive.scheduler.ToastCallback

object Actions {
    /** Copies text to the clipboard and says so (ToastCallback mode 3: the copied toast). Log viewer: one entry or all. */
    @JvmStatic
    fun share(context: Context, clipboard: ClipboardManager, text: String) {
        clipboard.setText(AnnotatedString(text))
        ToastCallback(3).invoke(context)
    }

    /** The copy button (content_copy icon) that runs [onClick], e.g. a [share] of the log text. */
    @JvmStatic
    @Composable
    fun renderAction(onClick: () -> Unit) {
        IconButton(onClick = onClick) { Icon(ContentCopyIcon.icon, stringResource(R.string.log_viewer_copy_all)) }
    }
}
