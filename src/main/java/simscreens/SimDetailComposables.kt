@file:JvmName("SimDetailComposables")

package simscreens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.keepalive.compose.HistoryComposables
import app.keepalive.dao.RepeatMode
import app.keepalive.dao.SimConfig
import app.keepalive.editor.PermissionPollerLauncher
import app.keepalive.editor.SimDetailContent
import app.keepalive.editor.SimDetailUiState
import app.keepalive.editor.copy
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.keepalive.history.HistoryContent
import settingsui.SimDetailSaveAction

/**
 * One SIM's detail screen (route sim_detail/{simId}): the SIM title with back, the status, the schedule (its
 * summary and switch, or the open form with a cancel/save bar) and the history button, with the reset, forget
 * and send-now dialogs (SimDetailContent). Loads the SIM on entry and follows it and the phone permission every
 * 5 s while started; after a save the form closes, after forgetting the SIM the screen goes back.
 */
@Composable
fun SimDetailScreen(viewModel: SimDetailViewModel, simId: Int, onBack: () -> Unit, onHistory: () -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = viewModel.state.collectAsStateWithLifecycle() as MutableState<SimDetailUiState>
    val showForgetDialog = remember { mutableStateOf(false) }
    val showSendNowDialog = remember { mutableStateOf(false) }
    val showResetDialog = remember { mutableStateOf(false) }
    val showForm = remember { mutableStateOf(false) }
    // What the open form reports: its schedule (null while invalid), repeat mode and months, and the flags
    // phone invalid / message blank.
    val draft = remember { mutableStateOf<SimConfig?>(null) }
    val repeatMode = remember { mutableStateOf<Any?>(RepeatMode.SELECTED_MONTHS) }
    val months = remember { mutableStateOf<Any?>(emptySet<Int>()) }
    val phoneInvalid = remember { mutableStateOf<Any?>(false) }
    val messageBlank = remember { mutableStateOf<Any?>(false) }
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(simId) { viewModel.loadSubscription(context, simId) }
    LaunchedEffect(simId) { PermissionPollerLauncher(lifecycleOwner, viewModel, simId, showForm).launch() }
    // The status card counts down to a send due soon.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            now = System.currentTimeMillis()
        }
    }
    val justSaved = state.value.justSaved
    LaunchedEffect(justSaved) {
        if (justSaved) {
            showForm.value = false
            viewModel.stateFlow.update { it.copy(justSaved = false) }
        }
    }
    val justForgot = state.value.justForgot
    LaunchedEffect(justForgot) {
        if (justForgot) {
            viewModel.stateFlow.update { it.copy(justForgot = false) }
            onBack()
        }
    }
    Scaffold(
        topBar = { HistoryContent(state, context, onBack, 2).invoke(currentComposer, 0) },
        bottomBar = {
            if (showForm.value) {
                val onSave = SimDetailSaveAction(context, viewModel, phoneInvalid, messageBlank, draft, repeatMode, months)
                HistoryComposables.ConfirmationBar({ showForm.value = false }, onSave, true, currentComposer, 0)
            }
        },
    ) { padding ->
        SimDetailContent(
            viewModel, simId, context, state, now, onHistory, showForgetDialog, showSendNowDialog, showForm, draft,
            repeatMode, months, phoneInvalid, messageBlank, showResetDialog,
        ).invoke(padding, currentComposer, 0)
    }
}
