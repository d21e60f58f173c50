@file:JvmName("LogViewerScreen")

package screens

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import app.keepalive.LogBuffer
import app.logs.LogScreenLambda
import app.keepalive.history.HistoryScaffoldContent

/**
 * Route log_viewer: the in-app log (LogBuffer, re-read whenever its change counter moves), narrowed to the entries
 * whose text contains the filter field's text (any case). Top bar: HistoryScaffoldContent kind 1 (title, back, copy
 * all); body: LogScreenLambda (filter field, entry list; tapping an entry copies it).
 */
@Composable
fun Content(onBack: () -> Unit) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val changes by LogBuffer.entryCountFlow.collectAsState()
    val filter = remember { mutableStateOf("") }
    val scrollState = rememberScrollState()
    val query = filter.value
    val entries = remember(changes, query) { LogBuffer.entries.filter { it.toString().contains(query, ignoreCase = true) } }
    Scaffold(
        topBar = { HistoryScaffoldContent(context, onBack, entries, clipboard).invoke(currentComposer, 0) },
    ) { padding ->
        LogScreenLambda(scrollState, filter, context, entries, clipboard).invoke(padding, currentComposer, 0)
    }
}
