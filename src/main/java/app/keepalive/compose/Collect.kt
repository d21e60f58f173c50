/*
 * Draws the dashboard from DashboardViewModel.uiState as a lazy column: the setup card first, then
 * one card per SIM. Each grant row either shows the grant as held or runs a request built around
 * one of the launchers that DashboardScreen remembers, and the launchers' result callbacks are
 * built with the view model. The restrictions button only sets a local flag that shows a dialog,
 * and that dialog's confirm button receives the settings launcher. The two file annotations put
 * these functions in the Java multifile facade class CollectKt.
 */
@file:JvmName("CollectKt")
@file:JvmMultifileClass

package app.keepalive.compose

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.keepalive.DateFormats
import app.keepalive.ui.DashboardActionHandler
import app.keepalive.ui.DashboardContextAction
import app.keepalive.ui.DashboardRefreshCoroutine
import app.keepalive.ui.DashboardUiState
import app.keepalive.ui.PermissionRequestAction
import app.keepalive.ui.SimActionCallback
import app.keepalive.ui.DashboardTopBarContent
import app.keepalive.ui.SimCardStatus
import app.keepalive.ui.SimCardStub
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel
import keepalive.scheduler.ViewModelActionRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The dashboard (the start destination) and the pieces it draws. The callbacks are the app's
// multi-case handler classes; the casts only name their function types for Kotlin.

/**
 * The SIM list with the setup card above it. Permissions are read on first composition and on
 * every resume, and again after each permission or settings answer.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DashboardScreen(
    viewModel: DashboardViewModel,
    context: Context,
    onSettings: () -> Unit,
    onSimClick: (Int) -> Unit,
    modifier: Modifier?,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED; state
    // keeps its last value meanwhile, and each new value recomposes the parts that read it.
    val state by (viewModel.uiState as StateFlow<DashboardUiState>).collectAsStateWithLifecycle()
    val checker = viewModel.permissionSource
    // Every launcher is created unconditionally on each composition. The third constructor
    // argument selects the case: 0 to 3 across these four launchers, and the same 0 to 2 pair with
    // the same launchers in the PermissionRequestAction calls below.
    val smsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        remember(viewModel, context) { DashboardContextAction(viewModel, context, 0) as (Boolean) -> Unit },
    )
    val phoneLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        remember(viewModel, context) { DashboardContextAction(viewModel, context, 1) as (Boolean) -> Unit },
    )
    val notificationLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        remember(viewModel, context) { DashboardContextAction(viewModel, context, 2) as (Boolean) -> Unit },
    )
    // StartActivityForResult rather than RequestPermission: these two grants are made on system
    // screens, so the callback receives an ActivityResult instead of a Boolean.
    val batteryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        remember(viewModel, context) { DashboardContextAction(viewModel, context, 3) as (ActivityResult) -> Unit },
    )
    // This callback is keyed only on viewModel, since DashboardActionHandler takes no context.
    val restrictionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        remember(viewModel) { DashboardActionHandler(0, viewModel) as (ActivityResult) -> Unit },
    )
    // The flag is kept with remember, not rememberSaveable, so an open restrictions dialog is lost
    // if the activity is recreated.
    val showRestrictions = remember { mutableStateOf(false) }

    // Keyed on viewModel alone, so a new context does not restart this coroutine; it is cancelled
    // when DashboardScreen leaves composition.
    LaunchedEffect(viewModel, block = DashboardRefreshCoroutine(viewModel, context, null) as suspend CoroutineScope.() -> Unit)
    // Coming back from a system settings screen resumes the activity, so this also fires after the
    // battery and restrictions screens close.
    LifecycleEventEffect(
        Lifecycle.Event.ON_RESUME,
        onEvent = remember(viewModel, context) { ViewModelActionRunnable(viewModel, 1, context) as () -> Unit },
    )

    // Read once per context; a null versionName is shown as an empty string.
    val versionName = remember(context) {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
    // Color.value is a packed ULong; toLong keeps the same bits so DashboardTopBarContent can take
    // a plain Long.
    val labelColor = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = { DashboardTopBarContent(versionName, labelColor, onSettings).invoke(currentComposer, 0) },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The setup card is always the first item, whatever the SIM lists hold.
            item {
                // The trailing lambda is onUnusedRestrictions; it only opens the dialog drawn
                // after the Scaffold.
                renderSetupCard(
                    state,
                    PermissionRequestAction(smsLauncher, context, checker, 0) as () -> Unit,
                    PermissionRequestAction(phoneLauncher, context, checker, 1) as () -> Unit,
                    PermissionRequestAction(notificationLauncher, context, checker, 2) as () -> Unit,
                    PermissionRequestAction(checker, context, batteryLauncher) as () -> Unit,
                ) { showRestrictions.value = true }
            }
            // Current SIMs come first, then removed ones, each list in its own order.
            val cards = (state.sims as List<SimCardStub>) + (state.removedSims as List<SimCardStub>)
            // simsLoaded keeps the empty text from showing before the first load: with both lists
            // empty and simsLoaded false, only the setup card shows.
            if (state.simsLoaded && cards.isEmpty()) {
                item { Text(stringResource(R.string.dashboard_no_sims)) }
            }
            // Keys by simId so a card keeps its item state when the lists change; the same simId
            // in both lists would be a duplicate key, which LazyColumn rejects.
            items(cards, key = { it.simId }) { card ->
                Card(
                    onClick = ViewModelActionRunnable(card, 2, onSimClick) as () -> Unit,
                    modifier = Modifier.fillMaxWidth(),
                ) { renderSimCard(card) }
            }
        }
    }
    // Shown while the flag is true; outside taps and Cancel set it back to false, and the confirm
    // callback is given the same flag.
    if (showRestrictions.value) {
        AlertDialog(
            onDismissRequest = { showRestrictions.value = false },
            confirmButton = {
                TextButton(onClick = SimActionCallback(showRestrictions, checker, restrictionsLauncher, 0) as () -> Unit) {
                    Text(stringResource(R.string.dashboard_open_settings))
                }
            },
            dismissButton = {
                TextButton(onClick = { showRestrictions.value = false }) { Text(stringResource(android.R.string.cancel)) }
            },
            title = { Text(stringResource(R.string.dashboard_unused_restrictions)) },
            text = { Text(stringResource(R.string.dashboard_unused_restrictions_text)) },
        )
    }
}

/**
 * The setup card: each grant the app works with, granted or with a button that asks for it, and
 * the system's "pause app activity if unused" setting. POST_NOTIFICATIONS is listed only where it
 * is a runtime permission.
 */
@Composable
fun renderSetupCard(
    state: DashboardUiState,
    onSendSms: () -> Unit,
    onReadPhoneState: () -> Unit,
    onNotifications: () -> Unit,
    onBattery: () -> Unit,
    onUnusedRestrictions: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.dashboard_setup_title), style = MaterialTheme.typography.titleMedium)
            GrantRow(stringResource(R.string.dashboard_grant_sms), state.canSendSms, onSendSms)
            GrantRow(stringResource(R.string.dashboard_grant_phone), state.canReadPhoneState, onReadPhoneState)
            // When needsNotificationPermission is false, the row is left out entirely rather than
            // shown as granted.
            if (state.needsNotificationPermission) {
                GrantRow(stringResource(R.string.dashboard_grant_notifications), state.hasNotificationPermission, onNotifications)
            }
            // onBattery is the fourth request; in DashboardScreen it goes through the
            // settings-screen launcher, not a permission dialog.
            GrantRow(stringResource(R.string.dashboard_grant_battery), state.ignoresBatteryOptimizations, onBattery)
            // This row has no granted state, so its button shows every time.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.dashboard_unused_restrictions), Modifier.weight(1f))
                TextButton(onClick = onUnusedRestrictions) { Text(stringResource(R.string.dashboard_open_settings)) }
            }
        }
    }
}

/**
 * The label takes the remaining width, and renderGrantStatus sits at the row's end.
 */
@Composable
private fun GrantRow(label: String, granted: Boolean, onRequest: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        renderGrantStatus(granted, onRequest)
    }
}

/** "Granted" for a grant the app has, otherwise the button that asks for it. */
@Composable
fun renderGrantStatus(granted: Boolean, onRequest: () -> Unit) {
    if (granted) {
        Text(stringResource(R.string.dashboard_granted), color = MaterialTheme.colorScheme.primary)
    } else {
        TextButton(onClick = onRequest) { Text(stringResource(R.string.dashboard_allow)) }
    }
}

/**
 * One SIM: label, slot and carrier, whether it is in service (or removed), and its keep-alive
 * schedule: on or off, last and next send, sends so far.
 */
@Composable
fun renderSimCard(sim: SimCardStub) {
    // The context supplies DateFormats with the current configuration's locale.
    val context = LocalContext.current
    Column(Modifier.padding(16.dp)) {
        Text(sim.label, style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.dashboard_sim_slot, sim.slot, sim.carrier))
        // Any status other than ACTIVE and NO_SERVICE is shown as removed.
        Text(
            stringResource(
                when (sim.status) {
                    SimCardStatus.ACTIVE -> R.string.dashboard_in_service
                    SimCardStatus.NO_SERVICE -> R.string.dashboard_no_service
                    else -> R.string.dashboard_removed
                }
            )
        )
        Text(stringResource(if (sim.keepaliveEnabled) R.string.dashboard_keepalive_on else R.string.dashboard_keepalive_off))
        // Each time line appears only when its millis is non-null; formatDateTime shows it in the
        // system time zone.
        sim.lastSentAtMillis?.let { Text(stringResource(R.string.dashboard_last_sent, DateFormats.formatDateTime(context, it))) }
        sim.nextSendAtMillis?.let { Text(stringResource(R.string.dashboard_next_send, DateFormats.formatDateTime(context, it))) }
        Text(stringResource(R.string.dashboard_send_count, sim.sendCount))
    }
}
