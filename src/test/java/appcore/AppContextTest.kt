/*
 * Checks what the application's start leaves behind under Robolectric: four notification channels,
 * and an images.db filled by ImageDatabaseWorker. A WeatherServer answering from
 * stubs/server/sample runs for the whole class: it starts before any test and closes after all of
 * them.
 */
package appcore

import android.app.NotificationManager
import android.database.sqlite.SQLiteDatabase
import android.preference.PreferenceManager
import com.lanrarel.simpleweather.services.ImageDatabaseWorker
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.WeatherServer

@RunWith(RobolectricTestRunner::class)
class AppContextTest {
    companion object {
        private lateinit var server: WeatherServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = WeatherServer(File("stubs/server/sample"))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
        }
    }

    @Suppress("DEPRECATION")
    @Test
    fun theStartMakesTheChannelsAndUpdatesTheImageDatabase() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(4, app.getSystemService(NotificationManager::class.java).notificationChannels.size)
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        // Polls up to 100 times at 100 ms, about 10 s, until the worker's update time is non-zero.
        // If it never is, the loop ends quietly and the query below fails.
        for (i in 0 until 100) if (preferences.getLong(ImageDatabaseWorker.KEY_UPDATETIME, 0L) == 0L) Thread.sleep(100)
        SQLiteDatabase.openDatabase(app.getDatabasePath("images.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT name, type FROM images ORDER BY name", null).use {
                // Rows become "name type" strings ordered by name. The sequence ends at the first
                // null, which is when the cursor has no more rows.
                assertEquals(listOf("clear.png PNG", "rain.png PNG"), generateSequence { if (it.moveToNext()) "${it.getString(0)} ${it.getString(1)}" else null }.toList())
            }
        }
    }
}
