// Stands in for the Realtime Database's PersistentConnectionImpl: its app check token and the sends it makes.
package connection

import support.OperationLogger

open class RealtimeConnection {
    @JvmField
    val logger = OperationLogger("PersistentConnection")

    @JvmField
    var appCheckToken: String? = null

    /** The actions sent, in order (no socket here). */
    val sentActions = ArrayList<String>()

    open fun isConnected(): Boolean = false

    fun sendAppCheckToken(restoreState: Boolean) {
        sentActions.add("appcheck")
    }

    fun sendAction(action: String, isSensitive: Boolean, data: Map<*, *>, onComplete: Any?) {
        sentActions.add(action)
    }
}
