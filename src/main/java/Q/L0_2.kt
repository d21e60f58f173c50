package Q

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Q.L0_2 = the LaunchedEffect block of the runtime's produceState(initialValue, vararg keys, producer)
 * (SnapshotStateKt__ProduceStateKt$produceState$5$1, package-private in the real jar). Java constructs it as
 * `new Q.L0_2(producer, result, null)`; it runs the producer on a ProduceStateScope over the remembered
 * result state, as the library's ProduceStateScopeImpl (private) does.
 */
class L0_2<T>(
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
