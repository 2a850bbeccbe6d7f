// Stands in for firebase-auth's token refresher and its logger.
package app.authsync

import android.util.Log

class TokenRefresher {
    object log {
        fun v(message: String) {
            Log.v("TokenRefresher", message)
        }
    }
}
