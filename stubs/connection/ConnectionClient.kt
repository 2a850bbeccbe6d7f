// Stands in for the Realtime Database's WebSocketConnection: its executor and error handling.
package connection

import com.google.firebase.database.tubesock.WebSocketException
import java.util.concurrent.Executor

interface ConnectionClient {
    val executor: Executor

    fun onError(error: WebSocketException)
}
