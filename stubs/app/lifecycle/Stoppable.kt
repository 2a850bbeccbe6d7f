// Stands in for a library lifecycle listener: told when its owner is destroyed.
package app.lifecycle

interface Stoppable {
    fun onDestroy()
}
