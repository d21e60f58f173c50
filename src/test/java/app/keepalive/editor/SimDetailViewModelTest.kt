/*
 * Drives the SIM detail view model that the app's graph builds, using a synchronous test
 * WorkManager, granted phone and SMS permissions and one fake active SIM. Tests call the screen's
 * action classes and emitScheduleIfValid directly, then read the outcome from the view state, the
 * latest toast, the repository and WorkManager. Loading and the actions run on viewModelScope,
 * which runs on the main looper, so await keeps pumping that looper until a condition holds or ten
 * seconds pass. The view model is built after WorkManager is initialised and the permissions are
 * granted.
 */
package app.keepalive.editor

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.SubscriptionManager
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.keepalive.SendWindowLimits
import app.keepalive.SettingsStore
import app.keepalive.SimUtils
import app.keepalive.jobs.Armer
import app.keepalive.dao.EndMode
import app.keepalive.dao.RepeatMode
import app.keepalive.dao.ScheduleRepository
import app.keepalive.dao.SendStatus
import app.keepalive.dao.SimConfig
import app.ralrolia.keepsimalive.R
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel
import app.ralrolia.keepsimalive.KeepSimAliveApp
import di.SingletonComponentImpl
import di.SwitchingProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * The SIM detail view model as the app's graph builds it (di/SwitchingProvider: real Room database, repository,
 * reconciler, armer); Robolectric's SubscriptionManager stands in for the phone's SIMs.
 */
@RunWith(RobolectricTestRunner::class)
class SimDetailViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var graph: SingletonComponentImpl
    private lateinit var repo: ScheduleRepository
    private lateinit var vm: SimDetailViewModel

    @Before
    fun setUp() {
        val app = context as KeepSimAliveApp
        // Replaces WorkManager with the test one, keeping the app's worker factory and running
        // work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build(),
        )
        // Grants both permissions up front; one test denies READ_PHONE_STATE again to reach the
        // error path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS)
        graph = app.generatedComponent() as SingletonComponentImpl
        repo = graph.repositoryProvider.get() as ScheduleRepository
        vm = SwitchingProvider(graph, 3, 1).get() as SimDetailViewModel
        // Starts each test with SIM 1 active.
        setSims(1)
    }

    /**
     * Subscription n is placed in slot n - 1; called with no ids, it leaves no active SIMs.
     */
    private fun setSims(vararg ids: Int) = shadowOf(context.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
        *ids.map { SubscriptionInfoBuilder.newBuilder().setId(it).setSimSlotIndex(it - 1).setDisplayName("SIM $it").setCarrierName("Carrier $it").buildSubscriptionInfo() }.toTypedArray(),
    )

    /**
     * An enabled schedule that repeats every 30 days at 09:30 with no random delay and, by
     * default, no end.
     */
    private fun config(enabled: Boolean = true, endMode: EndMode = EndMode.NEVER, endDate: LocalDate? = null) = SimConfig(
        simId = 1, enabled = enabled, recipient = "+48123456789", message = "keep alive", hour = 9, minute = 30,
        scheduleType = RepeatMode.EVERY_N_DAYS, intervalDays = 30, intervalMonths = 1, dayOfMonth = 1, selectedMonths = emptySet(),
        endMode = endMode, maxSends = 3, endDate = endDate, randomDelayMax = 0,
    )

    /** Runs the main looper (viewModelScope) until [done], while IO work finishes on its threads. */
    private fun await(what: String, done: () -> Boolean) {
        // The deadline caps the wait at ten seconds, and a timeout reports the current state.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what: ${vm.state.value}" }
            // idle runs the main-looper tasks that are ready, and the sleep gives IO threads time
            // to post their results.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun open(simId: Int = 1) {
        vm.loadSubscription(context, simId)
        // Loading is over once the state leaves isLoading and holds either data or an error.
        await("load") { !vm.state.value.isLoading && (vm.state.value.data != null || vm.state.value.error != null) }
    }

    private fun stored() = runBlocking { repo.loadSimConfig(1) }

    private fun rows() = runBlocking { repo.observeHistory(1, 100).first() }

    @Test
    fun withoutPhoneAccessTheScreenAsksForIt() {
        // Takes back the permission that setUp granted, so the load fails.
        shadowOf(context as Application).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        open()
        assertEquals(context.getString(R.string.error_permission_sim_read), vm.state.value.error)
    }

    @Test
    fun aScheduleThatHasAlreadyEndedIsNotSaved() {
        open()
        // The end date is yesterday, so the save is refused.
        runBlocking { vm.saveSimSettings(config(endMode = EndMode.ON_DATE, endDate = LocalDate.now().minusDays(1)), true) }
        // Runs the main looper so that the refusal toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(stored())
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The schedule ended on"))
    }

    @Test
    fun resetSkipsTheOpenSendAndMarksTheRhythmReset() {
        runBlocking {
            repo.upsertSimConfig(config().copy(sentCount = 2))
            // Plans an off-schedule send, whose time the state then holds.
            SendNowAction(vm, 1).run()
        }
        val sendNowAt = vm.state.value.offScheduleSendPendingAtMillis!!
        // Confirms dialog choice 0, which this test expects to reset the rhythm.
        ConfirmDialogAction(vm, 1, mutableStateOf(true), 0).invoke()
        val prefs = (graph.settingsStoreProvider.get() as SettingsStore).prefs
        // The reset stamps a per-SIM preference; waiting for a non-zero value means the reset has
        // finished.
        await("reset") { prefs.getLong("rhythm_reset_at_1", 0L) > 0L }
        // The sent count of 2 was set back to 0.
        assertEquals(0, stored()!!.sentCount)
        // The open send-now row was marked SKIPPED rather than deleted.
        assertEquals("SKIPPED", rows().single { it.scheduledForMillis == sendNowAt }.outcome)
    }

    @Test
    fun theScreenFollowsTheSimLeavingAndComingBack() {
        open()
        // With no active SIMs, the refresh below should mark the SIM missing.
        setSims()
        runBlocking { RefreshSimStateAction(vm, 1).run() }
        assertTrue(vm.state.value.simMissing)
        setSims(1)
        runBlocking { RefreshSimStateAction(vm, 1).run() }
        assertFalse(vm.state.value.simMissing)
        // Once the SIM is back, no last-seen time is kept.
        assertNull(vm.state.value.lastSeenAtMillis)
    }

    @Test
    fun theFormPublishesOnlyAValidSchedule() {
        var published: SimConfig? = null
        val phone = mutableStateOf("+48123456789")
        val text = mutableStateOf("x".repeat(80))
        val months = mutableStateOf(setOf(1, 6))
        val mode = mutableStateOf(RepeatMode.SELECTED_MONTHS)
        // A window far beyond any schedule, so the clamp can be seen.
        val window = mutableIntStateOf(999_999)
        fun publish() = emitScheduleIfValid(
            1, { published = it }, { _, _ -> }, mutableStateOf(true), phone, text, mode, months, mutableStateOf(EndMode.NEVER),
            mutableStateOf(null), mutableIntStateOf(9), mutableIntStateOf(0), window, NumberDraft(3, 365), NumberDraft(1, 12),
            NumberDraft(15, 31), NumberDraft(1, 999),
        )
        // Publishes once with valid inputs: 80 characters of text, the months 1 and 6 and a valid
        // number.
        publish()
        // The message is cut to 70 characters and the window to what the schedule leaves.
        assertEquals(70, published!!.message.length)
        // The expected window is worked out from the same schedule inputs: the 3 and 15 drafts and
        // a time of 9:00.
        assertEquals(SendWindowLimits.maxSendWindowMinutes(RepeatMode.SELECTED_MONTHS, 3, 15, 9, 0), published!!.randomDelayMax)
        phone.value = "123"
        publish()
        // published was set before, so being null now shows that an invalid form publishes null.
        assertNull(published)
        phone.value = "+48123456789"
        months.value = emptySet()
        publish()
        // A selected-months schedule with no month chosen is invalid in the same way.
        assertNull(published)
    }

    @Test
    fun forgetAndRetryWaitWhileASendIsInFlight() {
        runBlocking {
            repo.upsertSimConfig(config())
            SendNowAction(vm, 1).run()
            val row = repo.loadOpenRow(1)!!
            // Puts the planned send under way, which is what blocks the dialog action below.
            repo.updateAttempt(row.sendId, SendStatus.SENDING, System.currentTimeMillis(), null, 0, System.currentTimeMillis())
        }
        val workManager = WorkManager.getInstance(context)
        // Clears all work, so every work entry left for the SIM is one that was cancelled.
        workManager.cancelAllWork().result.get()
        // Confirms dialog choice 1, which is refused while the send is in flight.
        ConfirmDialogAction(vm, 1, mutableStateOf(true), 1).invoke()
        await("refused") { ShadowToast.getTextOfLatestToast() == context.getString(R.string.sim_settings_only_one_rule) }
        // The refusal left the stored schedule in place.
        assertNotNull(stored())
        runBlocking { RetryNowAction(vm, 1).run() }
        // Retry enqueued no new send work either: all of the SIM's unique work is still cancelled.
        assertTrue(workManager.getWorkInfosForUniqueWork(Armer.workName(1)).get().all { it.state == WorkInfo.State.CANCELLED })
    }
}
