// Stands in for a library resource that can be cleared, or released for a reason (which clears it).
package app.release

interface Releasable {
    fun clear()

    fun release(reason: Int) {
        clear()
    }
}
