package app.ralrolia.keepsimalive

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.telephony.ServiceState
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assume.assumeTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/**
 * The start command (README): starts the real MainActivity in Robolectric, the app's Android host,
 * on a phone whose two SIMs are set in Robolectric's SubscriptionManager, prints the text of the
 * first screen and saves it as a PNG. Runs only when asked: -Dstart.png=FILE.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    private val png: String? = System.getProperty("start.png")

    @get:Rule(order = 0)
    val phone = object : ExternalResource() {
        override fun before() {
            assumeTrue("run with -Dstart.png=FILE", png != null)
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The host's process name is empty; the send worker runs only in the app's own process.
            ShadowProcess.setProcessName(app.packageName)
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            // SIM 1 is in service; SIM 2 has no service state.
            val inService = Shadow.newInstanceOf(TelephonyManager::class.java)
            shadowOf(inService).setServiceState(ServiceState().apply { state = ServiceState.STATE_IN_SERVICE })
            shadowOf(app.getSystemService(TelephonyManager::class.java)).setTelephonyManagerForSubscriptionId(1, inService)
            shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setDisplayName("SIM 1").setCarrierName("Carrier 1").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setDisplayName("SIM 2").setCarrierName("Carrier 2").buildSubscriptionInfo(),
            )
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        val texts = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        println("---- first screen ----")
        texts.forEach(::println)
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(png!!).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("---- screenshot: " + File(png).absolutePath)
    }
}
