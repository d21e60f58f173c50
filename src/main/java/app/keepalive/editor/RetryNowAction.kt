package app.keepalive.editor

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a SimActionTask built with argument 2 under this SIM's send lock.
 */
class RetryNowAction(
    private val viewModel: SimDetailViewModel,
    private val simId: Int
) : suspend (CoroutineScope) -> Unit {
    // keepalive.scheduler.ViewModelActionRunnable launches this as the coroutine body of "retry now", passing the
    // extra completion argument, which is not used.
    constructor(viewModel: SimDetailViewModel, simId: Int, completion: Continuation<*>?) : this(viewModel, simId)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val task = SimActionTask(viewModel, simId, 2)
        viewModel.sendLock.runExclusive(simId, task::run)
    }
}
