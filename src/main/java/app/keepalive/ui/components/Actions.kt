package app.keepalive.ui.components

import android.content.Context
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import keepalive.scheduler.ToastCallback

object Actions {
    /** Copies text to the clipboard and says so (ToastCallback mode 3: the copied toast). Log viewer: one entry or all. */
    @JvmStatic
    fun share(context: Context, clipboard: ClipboardManager, text: String) {
        clipboard.setText(AnnotatedString(text))
        ToastCallback(3).invoke(context)
    }
}
