/*
 * Fills the history LazyColumn with one lazy item per record, each drawn by HistoryListItems.
 * While more records are loading, a centred progress spinner is added as a final item.
 */
package app.keepalive.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content of the history LazyColumn (HistoryComposables.HistoryList): one row per record (HistoryListItems), then,
 * while the next page loads, a spinner row.
 */
class HistoryListContent(
    private val history: java.util.ArrayList<*>,
    private val isLoading: Boolean,
    private val onItemClicked: Function1<*, *>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // One HistoryListItems instance serves every row; each item calls it with its own index
        // into history.
        val row = HistoryListItems(history, onItemClicked)
        scope.items(history.size) { index -> row.invoke(this, index, currentComposer, 0) }
        // The spinner is its own item after the last record, so it appears only while isLoading is
        // true and scrolls with the list.
        if (isLoading) {
            scope.item {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }
}
