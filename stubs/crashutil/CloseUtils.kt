// Stands in for Crashlytics' CommonUtils.closeOrLog.
package crashutil

import android.util.Log
import java.io.Closeable
import java.io.IOException

object CloseUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
