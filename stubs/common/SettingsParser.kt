// Stands in for Crashlytics' SettingsJsonParser: the settings a JSON object gives.
package common

import org.json.JSONObject

interface SettingsParser {
    fun parse(json: JSONObject): Settings

    class Settings(val expiresAtMillis: Long)
}
