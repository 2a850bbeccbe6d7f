/*
 * Checks that a failed image download stores nothing and asks to be retried. A temporary folder
 * holds an index.json that lists one image whose file does not exist. WeatherServer serves that
 * folder while ImageDatabaseWorker.doWork runs. The result must be Result.Retry, the image must
 * not be under filesDir, and the update time must not be saved.
 */
package com.lanrarel.simpleweather.services

import android.preference.PreferenceManager
import androidx.work.Result
import androidx.work.WorkerParameters
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.WeatherServer

@RunWith(RobolectricTestRunner::class)
class ImageDatabaseWorkerTest {
    @Suppress("DEPRECATION")
    @Test
    fun aFailedDownloadKeepsTheDatabaseAndIsRetried() = runBlocking {
        val folder = Files.createTempDirectory("images").toFile()
        File(folder, "images").mkdir()
        // The index names images/a.png, but no such file is written, so fetching it fails; its
        // updatetime 5 is the value that must not be stored.
        File(folder, "images/index.json").writeText("""{"updatetime": 5, "images": [{"name": "a.png", "location": "images/a.png"}]}""")
        val app = RuntimeEnvironment.getApplication()
        WeatherServer(folder).use {
            // doWork is a suspend function, which is why the test body runs in runBlocking.
            assertTrue(ImageDatabaseWorker(app, WorkerParameters()).doWork() is Result.Retry)
        }
        // The image the index lists must not have been written under the app's files directory.
        assertFalse(File(app.filesDir, "images/a.png").exists())
        // getLong returns the default 0 only if the key is absent, so 0 shows that updatetime 5
        // was not saved.
        assertEquals(0L, PreferenceManager.getDefaultSharedPreferences(app).getLong(ImageDatabaseWorker.KEY_UPDATETIME, 0L))
    }
}
