// Stands in for FirebaseApp: its context, checked to be alive.
package platform

import android.content.Context

class AppInstance(val context: Context, private val name: String = "[DEFAULT]") {
    fun ensureAlive() {
    }

    /** The name files of this instance are kept under. */
    fun persistenceKey(): String = name
}
