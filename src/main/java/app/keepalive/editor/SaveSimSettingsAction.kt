package app.keepalive.editor

import android.os.Handler
import android.os.Looper
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.dao.SimConfig
import app.keepalive.ui.DashboardActionHandler
import app.keepalive.SimUtils
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves one SIM's config under that SIM's send lock. Afterwards it reports at most one outcome,
 * checked in this order: send in flight, validation error, name failure, then success.
 */
internal class SaveSimSettingsAction(
    private val viewModel: SimDetailViewModel,
    private val simConfig: SimConfig,
    private val editing: Boolean
) : suspend (CoroutineScope) -> Unit {
    // Outcome flags filled in by the save step while it holds the SIM's send lock
    private val sendInFlight = Ref.BooleanRef()
    private val validationError = Ref.ObjectRef<String?>()
    private val saveFailed = Ref.BooleanRef()

    suspend fun run() {
        val context = viewModel.appContext
        // The lock is keyed by simId, so a save cannot interleave with other locked work on the
        // same SIM. The flags are read only after the lock is released.
        val savedConfig = viewModel.sendLock.runExclusive(simConfig.simId) {
            saveKeepAliveConfig(
                editedConfig = simConfig,
                viewModel = viewModel,
                sendInFlightFlag = sendInFlight,
                warningRef = validationError,
                failedFlag = saveFailed
            )
        }
        if (sendInFlight.element) {
            val message = SimUtils.getFormattedString(context, R.string.sim_settings_only_one_rule)
            val handler = DashboardActionHandler(3, message)
            // Runs the handler at once on the main thread, or posts it there from any other
            // thread, so it always runs on the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                handler(context)
            } else {
                Handler(Looper.getMainLooper()).post { handler(context) }
            }
        } else {
            val error = validationError.element
            if (error != null) {
                val handler = DashboardActionHandler(3, error)
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    handler(context)
                } else {
                    Handler(Looper.getMainLooper()).post { handler(context) }
                }
            } else {
                if (saveFailed.element) {
                    val message = SimUtils.getFormattedString(context, R.string.error_invalid_sim_name)
                    val handler = DashboardActionHandler(3, message)
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        handler(context)
                    } else {
                        Handler(Looper.getMainLooper()).post { handler(context) }
                    }
                } else {
                    // A null result with no flag set means nothing was saved. The state stays as
                    // it is and no sync runs.
                    if (savedConfig == null) {
                        return
                    }
                    // Compare-and-set retry: if another writer changed the state between the read
                    // and the write, the update is rebuilt from the newer value so that change is
                    // kept.
                    while (true) {
                        val current = viewModel.stateFlow.value
                        val newState = current.copy(config = savedConfig, justSaved = editing)
                        if (viewModel.stateFlow.compareAndSet(current, newState)) {
                            break
                        }
                    }
                    // Sync starts only once the saved config is in the state.
                    viewModel.scheduleReconciler.reconcile()
                }
            }
        }
    }

    // settingsui.SimDetailSaveAction launches this action as the coroutine body of the form's save, passing the
    // extra completion argument, which is not used.
    constructor(viewModel: SimDetailViewModel, simConfig: SimConfig, editing: Boolean, completion: Continuation<*>?) :
        this(viewModel, simConfig, editing)

    override suspend fun invoke(scope: CoroutineScope) = run()
}
