/*
 * Runs as a coroutine worker on the IO dispatcher. doWork reads the index and compares its update
 * time with the one saved in default preferences. It then downloads every listed image through
 * download, and only afterwards writes the files and rebuilds the images table inside one
 * transaction. The saved update time moves forward only after all of that succeeds, so an earlier
 * failure leaves it old and the next run tries again.
 */
package com.lanrarel.simpleweather.services

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.preference.PreferenceManager
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Result
import androidx.work.WorkerParameters
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import imaging.ImageType
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import workimpl.ViewStateUtils

/**
 * The background work that refreshes the app's image database; scheduled by AppHelper under its own name. The image
 * service (address: the images.url setting) lists its images and their update time in images/index; when that is
 * newer than the database here, every image is downloaded and checked to be one, then kept in the app's files
 * (images/) and recorded in the image database (images.db). A failed download keeps the old database and asks to
 * be retried.
 */
class ImageDatabaseWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Without the images.url system property there is nothing to fetch, so the work fails
        // instead of retrying.
        val baseUrl = System.getProperty("images.url") ?: return@withContext Result.failure()
        @Suppress("DEPRECATION")
        val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        try {
            val index = JSONObject(String(download("$baseUrl/images/index")))
            val updateTime = index.getLong("updatetime")
            // The stored time defaults to 0, so the first run updates for any positive updatetime;
            // with 100 saved and an index saying 100, nothing is downloaded.
            if (updateTime <= preferences.getLong(KEY_UPDATETIME, 0L)) return@withContext Result.success()
            val list = index.getJSONArray("images")
            // All downloads finish before the database is opened, so one failed or non-image
            // download throws and leaves both the files and the table untouched.
            val images = (0 until list.length()).map { list.getJSONObject(it) }.associateWith { image ->
                val bytes = download("$baseUrl/${image.getString("location")}")
                val type = ViewStateUtils.detectImageType(bytes.inputStream().buffered())
                if (type == ImageType.UNKNOWN) throw IOException("not an image: ${image.getString("location")}")
                bytes to type
            }
            val folder = File(applicationContext.filesDir, "images").apply { mkdirs() }
            SQLiteDatabase.openOrCreateDatabase(applicationContext.getDatabasePath("images.db").apply { parentFile?.mkdirs() }, null).use { db ->
                db.execSQL("CREATE TABLE IF NOT EXISTS images (name TEXT PRIMARY KEY, condition TEXT, path TEXT, type TEXT)")
                db.beginTransaction()
                try {
                    // Delete and inserts commit together; if anything throws before
                    // setTransactionSuccessful, endTransaction rolls back to the old rows.
                    db.delete("images", null, null)
                    for ((image, download) in images) {
                        val (bytes, type) = download
                        // Only the last path segment of the name becomes the file name: a name of
                        // a/b.png is written to images/b.png.
                        val file = File(folder, File(image.getString("name")).name).apply { writeBytes(bytes) }
                        db.execSQL("INSERT INTO images (name, condition, path, type) VALUES (?, ?, ?, ?)",
                            arrayOf(image.getString("name"), image.optString("condition"), file.path, type.name))
                    }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            // Saved only after the database is closed, so a failure earlier keeps the old time and
            // forces a full refresh on the next run.
            preferences.edit().putLong(KEY_UPDATETIME, updateTime).apply()
            Log.i(TAG, "image database updated: ${images.size} images")
            Result.success()
        } catch (e: IOException) {
            Log.e(TAG, "image database update failed", e)
            Result.retry()
        } catch (e: JSONException) {
            Log.e(TAG, "image database update failed", e)
            Result.failure()
        }
    }

    /**
     * Instrumented for Firebase Performance; an HTTP error status makes getInputStream throw an
     * IOException, and disconnect runs either way.
     */
    private fun download(url: String): ByteArray {
        val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
        try {
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val TAG = "ImageDatabaseWorker"
        const val KEY_UPDATETIME = "key_imagedbupdatetime"
    }
}
