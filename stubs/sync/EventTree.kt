// Stands in for the Realtime Database's SyncTree listen completion: the events an error gives.
package sync

import events.ErrorInfo

fun interface EventTree {
    fun process(error: ErrorInfo?): Any?
}
