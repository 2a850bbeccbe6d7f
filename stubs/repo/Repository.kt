// Stands in for the Realtime Database's Repo: its operation logger and persistent connection.
package repo

import connection.RealtimeConnection
import support.OperationLogger

class Repository(@JvmField val connection: RealtimeConnection) {
    @JvmField
    val operationLogger = OperationLogger("RepoOperation")
}
