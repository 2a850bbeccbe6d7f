// Stands in for firebase-appcheck's DefaultAppCheckToken: a token read back from its stored JSON form or
// from the raw token.
package app.dispatch

import org.json.JSONException
import org.json.JSONObject

class AppCheckToken(val token: String) {
    companion object {
        @JvmStatic
        fun parseDefault(json: String): AppCheckToken? = try {
            AppCheckToken(JSONObject(json).getString("token"))
        } catch (e: JSONException) {
            null
        }

        @JvmStatic
        fun parseRaw(token: String): AppCheckToken = AppCheckToken(token)
    }
}
