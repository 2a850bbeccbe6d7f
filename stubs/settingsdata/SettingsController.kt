// Stands in for Crashlytics' SettingsController: its parser, cache, request, context and the settings loaded.
package settingsdata

import android.util.Log
import org.json.JSONObject

class SettingsController(
    val parser: Any?,
    val cache: Any?,
    val request: Any?,
    val context: Any?,
    val settings: Any?,
    val settingsTask: Any?
) {
    companion object {
        @JvmStatic
        fun logSettings(json: JSONObject, message: String) {
            Log.d("FirebaseCrashlytics", message + json)
        }
    }
}
