package app.keepalive.editor

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.keepalive.dao.SimConfig
import app.keepalive.AppLogger
import app.keepalive.SimUtils
import schedule.ScheduleCalculator
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the edited keepalive config of a SIM and reschedules it. Returns the reloaded config,
 * or null when the save is skipped, blocked by a schedule warning or fails.
 */
internal suspend fun saveKeepAliveConfig(
    editedConfig: SimConfig,
    viewModel: SimDetailViewModel,
    sendInFlightFlag: Ref.BooleanRef,
    warningRef: Ref.ObjectRef<String?>,
    failedFlag: Ref.BooleanRef,
): SimConfig? {
    val simId = editedConfig.simId
    // Switching off while a send is in flight is refused: the flag tells the caller, nothing is
    // written and null is returned.
    if (!editedConfig.enabled && viewModel.isSendInFlight(simId)) {
        sendInFlightFlag.element = true
        return null
    }
    try {
        val existing = viewModel.keepaliveRepository.loadSimConfig(simId)
        if (editedConfig.enabled) {
            // The stored sent count takes precedence over the edited one for the schedule check.
            val effectiveSentCount = existing?.sentCount ?: editedConfig.sentCount
            val forCalc = editedConfig.copy(sentCount = effectiveSentCount)
            val lastDate = withContext(Dispatchers.IO) {
                viewModel.keepaliveRepository.latestOccurrence(simId)
            }
            val now = ZonedDateTime.now(ZoneId.systemDefault())
            val grace = SimUtils.toMillis(viewModel.prefs)
            val state = ScheduleCalculator.computeState(forCalc, lastDate, now, grace)
            val warning = describeSchedule(
                SimUtils.withAppLocale(viewModel.appContext),
                state,
            )
            // A blocking warning returns before loadOpenRow or any write, so the stored
            // config and schedule stay unchanged.
            if (warning != null) {
                warningRef.element = warning
                return null
            }
        }

        val active = viewModel.keepaliveRepository.loadOpenRow(simId)
        // Keep a send that is in flight or already being retried.
        val preserved = active?.takeIf {
            it.outcome == "SENDING" || (it.outcome == "PENDING" && it.retryCount > 0)
        }

        if (existing != null) {
            withContext(Dispatchers.IO) { viewModel.keepaliveRepository.saveSimConfig(editedConfig) }
            // The next run time is cleared only when no send is preserved and the schedule changed
            // or the SIM is being disabled.
            if (preserved == null &&
                (!editedConfig.hasSameSchedule(existing) || (!editedConfig.enabled && existing.enabled))
            ) {
                viewModel.keepaliveRepository.setNextSendAt(simId, null)
            }
        } else {
            withContext(Dispatchers.IO) {
                // A newly created config starts with no sends counted.
                viewModel.keepaliveRepository.upsertSimConfig(editedConfig.copy(sentCount = 0))
            }
        }

        // History is kept while a preserved send still needs it.
        if (preserved == null) {
            viewModel.keepaliveRepository.deletePendingRows(simId)
        }
        val updated = viewModel.keepaliveRepository.loadSimConfig(simId) ?: return null
        viewModel.scheduleReconciler.schedule(updated.simId)
        // Read again after scheduling, so the caller gets the stored state rather than the
        // pre-schedule snapshot.
        return viewModel.keepaliveRepository.loadSimConfig(simId)
    } catch (ce: CancellationException) {
        // Let coroutine cancellation propagate.
        throw ce
    } catch (e: Exception) {
        AppLogger.error("SimDetailVM", "Failed to save keepalive config: ${e.message}", e)
        // Failures are reported through the flag instead of being rethrown.
        failedFlag.element = true
        return null
    }
}
