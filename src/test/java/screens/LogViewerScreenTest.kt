/*
 * Exercises the log viewer through MainActivity. Each test goes to settings, empties the shared
 * LogBuffer, writes its own entries through AppLogger and opens the viewer. Expected text is taken
 * from each buffered entry's toString, so the checks follow whatever line format an entry produces
 * instead of a fixed string. The tests cover the live list, the empty state, filtering, copying to
 * the clipboard and back navigation.
 */
package screens

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.keepalive.AppLogger
import app.keepalive.LogBuffer
import app.ralrolia.keepsimalive.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The log viewer's jobs, run the way a user runs them: MainActivity, dashboard -> settings -> open logs. */
@RunWith(RobolectricTestRunner::class)
class LogViewerScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The system clipboard, read after copy actions; non-null is asserted.
     */
    private val clipboard get() = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!

    /** Opens the log with exactly [messages] in it (what the app logged while starting is dropped first). */
    private fun openLog(vararg messages: String) {
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.waitForIdle()
        // LogBuffer is a global list shared with the running app, so clearing it here changes what
        // the viewer will list.
        LogBuffer.entries.clear()
        messages.forEach { AppLogger.info("Test", it) }
        rule.onNodeWithTag("open_logs").performScrollTo().performClick()
        rule.waitForIdle()
    }

    /**
     * Throws if no buffered entry has this message.
     */
    private fun line(message: String) = LogBuffer.entries.first { it.message == message }.toString()

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theLogShowsTheAppsEntries() {
        openLog("first entry", "second entry")
        assertTrue(shown(line("first entry")))
        assertTrue(shown(line("second entry")))
        // An entry written while the log is open shows up too.
        AppLogger.info("Test", "third entry")
        // Polled because an entry written while the viewer is open reaches it asynchronously.
        rule.waitUntil(5_000) { shown(line("third entry")) }
    }

    @Test
    fun anEmptyLogSaysSoAndHasNothingToCopy() {
        openLog()
        rule.onNodeWithText("The log is empty").assertExists()
        // With nothing listed, copy is disabled.
        rule.onNodeWithTag("log_viewer_copy").assertIsNotEnabled()
    }

    @Test
    fun typingNarrowsTheListAndCopyAllCopiesTheShownLines() {
        openLog("send ok on SIM 1", "send failed on SIM 2", "send ok on SIM 2")
        // The filter keeps only the two SIM 2 entries.
        rule.onNode(hasSetTextAction()).performTextInput("SIM 2")
        rule.waitForIdle()
        assertTrue(!shown(line("send ok on SIM 1")))
        assertTrue(shown(line("send failed on SIM 2")))
        rule.onNodeWithTag("log_viewer_copy").performClick()
        rule.waitForIdle()
        // Copy all joins the shown lines with newlines, in list order.
        assertEquals(line("send failed on SIM 2") + "\n" + line("send ok on SIM 2"), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
        // Matching is case-blind; text nothing matches leaves the filter hint.
        rule.onNode(hasSetTextAction()).performTextInput(" nowhere")
        rule.waitForIdle()
        rule.onNodeWithText("No entries match the filter").assertExists()
    }

    @Test
    fun tappingAnEntryCopiesIt() {
        openLog("first entry", "second entry")
        // Tapping one line puts only that line on the clipboard.
        rule.onNodeWithText(line("second entry")).performClick()
        rule.waitForIdle()
        assertEquals(line("second entry"), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun backReturnsToTheSettings() {
        openLog()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()
        // The open_logs button is only on settings, so finding it confirms the return.
        rule.onNodeWithTag("open_logs").assertExists()
    }
}
