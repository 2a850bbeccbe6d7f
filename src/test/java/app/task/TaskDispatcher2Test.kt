/*
 * Drives TaskDispatcher2 in two roles chosen by its constructor. Built from a preference, it is a
 * click handler that lists the files in the app's external "logs" folder and shows the one picked.
 * Built from an int, a RealtimeHttpClient and a connection task, it is a continuation that reports
 * a refused realtime connection. Dialogs and toasts are read back through Robolectric shadows.
 */
package app.task

import android.app.Activity
import android.app.AlertDialog
import androidx.preference.Preference
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.lanrarel.simpleweather.preferences.DevSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import remoteconfig.FetchMetadata
import remoteconfig.RealtimeHttpClient
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TaskDispatcher2Test {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun viewLogs() {
        val preference = Preference(activity).apply { title = "View logs" }
        // The clicked preference's title becomes the list dialog's title, as the first test
        // checks.
        TaskDispatcher2(preference, activity, DevSettingsFragment()).onClick(preference)
    }

    @Test
    fun viewLogsListsTheLogFilesAndShowsThePickedOne() {
        val logs = File(activity.getExternalFilesDir(null), "logs").apply { mkdirs() }
        File(logs, "a.log").writeText("first run")
        File(logs, "b.log").writeText("second run")

        viewLogs()

        val list = ShadowAlertDialog.getLatestAlertDialog()
        // Items are compared as a set because the order in which files are listed is not fixed.
        val items = shadowOf(list).items.map { it.toString() }
        assertEquals(setOf("a.log", "b.log"), items.toSet())
        assertEquals("View logs", shadowOf(list).title)
        // Clicking an item opens a second dialog, so the latest dialog afterwards is the file
        // view: titled with the file name and showing its text.
        shadowOf(list).clickOnItem(items.indexOf("b.log"))

        val shown = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("b.log", shadowOf(shown).title)
        assertEquals("second run", shadowOf(shown).message)
        // A successful listing shows no toast; the toast is kept for the empty-folder case.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun viewLogsWithAnEmptyLogFolderSaysSo() {
        // The folder exists but is empty, which must give a toast and no dialog at all.
        File(activity.getExternalFilesDir(null), "logs").mkdirs()

        viewLogs()

        assertEquals("No logs found", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun realtimeConnectionRefusedWithABadRequestHandsItsStatusToTheListeners() {
        val errors = ArrayList<Exception>()
        // A stub client that records what reaches propagateError and does nothing else, so the
        // reported exception is the only visible effect.
        val client = object : RealtimeHttpClient {
            override var retriesRemaining = 8
            override val metadata = FetchMetadata(activity.getSharedPreferences("rc", 0))
            override val clock = RealtimeHttpClient.Clock { 0L }
            override fun setConnectionRunning(running: Boolean) {}
            override fun createStreamListener(connection: HttpURLConnection) = RealtimeHttpClient.StreamListener {}
            override fun updateBackoff(now: Date) {}
            override fun propagateError(exception: Exception) { errors.add(exception) }
            override fun retryWhenBackoffEnds() {}
        }
        // A connection that never touches the network and always answers 400.
        val connection = object : HttpURLConnection(URL("http://localhost/")) {
            override fun getResponseCode() = 400
            override fun connect() {}
            override fun disconnect() {}
            override fun usingProxy() = false
        }

        // then() is called directly with tasks that are already complete, so the error is in the
        // list as soon as it returns.
        TaskDispatcher2(9, client, Tasks.forResult(connection)).then(Tasks.forResult(null))

        // single() also proves that exactly one error was propagated.
        val error = errors.single() as FirebaseRemoteConfigServerException
        assertEquals(400, error.httpStatusCode)
        assertEquals("Unable to connect to the server. Try again in a few minutes. HTTP status code: 400", error.message)
    }
}
