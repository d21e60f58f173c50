package app.keepalive.editor

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a SimActionTask built with argument 2 under this slot's send lock.
 */
class SimStartCoroutine(
    private val viewModel: SimDetailViewModel,
    private val slotId: Int
) : suspend (CoroutineScope) -> Unit {
    // keepalive.scheduler.ViewModelActionRunnable launches this as the coroutine body of "retry now", passing the
    // decompiled continuation slot, which is not used.
    constructor(viewModel: SimDetailViewModel, slotId: Int, completion: Continuation<*>?) : this(viewModel, slotId)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val task = SimActionTask(viewModel, slotId, 2)
        viewModel.sendLock.runExclusive(slotId, task::run)
    }
}
