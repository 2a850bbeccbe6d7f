// Stands in for FirebaseApp: its context, checked to be alive.
package platform

import android.content.Context

class AppInstance(val context: Context) {
    fun ensureAlive() {
    }
}
