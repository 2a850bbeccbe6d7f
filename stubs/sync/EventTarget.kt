// Stands in for the Realtime Database's Repo: its event queue.
package sync

class EventTarget(val queue: Queue) {
    fun interface Queue {
        fun raise(events: Any?)
    }
}
