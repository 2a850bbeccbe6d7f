// Stands in for a library resource that can be cleared.
package app.release

interface Releasable {
    fun clear()
}
