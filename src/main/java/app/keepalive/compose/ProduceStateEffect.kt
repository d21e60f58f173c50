package app.keepalive.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The LaunchedEffect block of produceState(initialValue, vararg keys, producer), as
 * HistoryComposables.produceState builds it: `new ProduceStateEffect(producer, result, null)` runs the
 * producer on a ProduceStateScope over the remembered result state, as the runtime's own
 * ProduceStateScopeImpl (private) does.
 */
class ProduceStateEffect<T>(
    private val producer: suspend ProduceStateScope<T>.() -> Unit,
    private val result: MutableState<T>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProduceScope(result, scope.coroutineContext).producer()
    }
}

private class ProduceScope<T>(
    state: MutableState<T>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
