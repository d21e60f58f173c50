package y1

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * y1.c_2 = the producer lambda of lifecycle-runtime-compose's collectAsStateWithLifecycle
 * (FlowExtKt$collectAsStateWithLifecycle$1$1, package-private in the real jar). Java constructs it as
 * `new y1.c_2(lifecycle, minActiveState, context, flow, null)` and hands it to produceState's effect; it does
 * what the library lambda does: collect the flow into the state while the lifecycle is at least minActiveState.
 * The trailing continuation argument is the suspend lambda's completion, null at construction.
 */
class c_2<T>(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: StateFlow<T>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProduceStateScope<T>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<T>) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (context == EmptyCoroutineContext) {
                flow.collect { scope.value = it }
            } else {
                withContext(context) { flow.collect { scope.value = it } }
            }
        }
    }
}
