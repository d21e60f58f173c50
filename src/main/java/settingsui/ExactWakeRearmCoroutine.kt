package settingsui

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launched as a coroutine body by ExactWakeToggle (`launch(scope, ..., new ExactWakeRearmCoroutine(vm, null))`): the
// trailing Continuation is the suspend lambda's completion, null at construction.
class ExactWakeRearmCoroutine(private val viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = rearm()

    suspend fun rearm() {
        if (viewModel.armer.isArmed()) viewModel.armer.rearm() else viewModel.armer.arm()
    }
}
