// Stands in for the Realtime Database's posted WebSocket error: hands the error to the connection's client.
package adapters

import app.core.MultiPurposeHandler
import com.google.firebase.database.tubesock.WebSocketException
import connection.ConnectionClient

class DeferredCall(private val kind: Int, private val target: Any, private val argument: Any) : Runnable {
    override fun run() {
        ((target as MultiPurposeHandler).secondary as ConnectionClient).onError(argument as WebSocketException)
    }
}
