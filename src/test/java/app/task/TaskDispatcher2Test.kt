package app.task

import android.app.Activity
import android.app.AlertDialog
import androidx.preference.Preference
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TaskDispatcher2Test {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun viewLogs() {
        val preference = Preference(activity).apply { title = "View logs" }
        TaskDispatcher2(preference, activity, DevSettingsFragment()).onClick(preference)
    }

    @Test
    fun viewLogsListsTheLogFilesAndShowsThePickedOne() {
        val logs = File(activity.getExternalFilesDir(null), "logs").apply { mkdirs() }
        File(logs, "a.log").writeText("first run")
        File(logs, "b.log").writeText("second run")

        viewLogs()

        val list = ShadowAlertDialog.getLatestAlertDialog()
        val items = shadowOf(list).items.map { it.toString() }
        assertEquals(setOf("a.log", "b.log"), items.toSet())
        assertEquals("View logs", shadowOf(list).title)
        shadowOf(list).clickOnItem(items.indexOf("b.log"))

        val shown = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("b.log", shadowOf(shown).title)
        assertEquals("second run", shadowOf(shown).message)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun viewLogsWithAnEmptyLogFolderSaysSo() {
        File(activity.getExternalFilesDir(null), "logs").mkdirs()

        viewLogs()

        assertEquals("No logs found", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
