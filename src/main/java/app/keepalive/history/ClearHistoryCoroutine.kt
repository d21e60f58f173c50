package app.keepalive.history

import app.ralrolia.keepsimalive.ui.history.HistoryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch body of the clear-history confirm (ViewModelActionRunnable mode 3): `new ClearHistoryCoroutine(vm, null)`. */
class ClearHistoryCoroutine(
    private val viewModel: HistoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearHistory()
}
