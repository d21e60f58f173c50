package settingsui

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launched as a coroutine body by StickyNotificationToggle (`launch(scope, ..., new StickyNotificationReconcileCoroutine(vm, null))`):
// the trailing Continuation is the suspend lambda's completion, null at construction.
class StickyNotificationReconcileCoroutine(private val viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = reconcile()

    suspend fun reconcile() {
        viewModel.reconciler.reconcile()
    }
}
