// Stands in for a library observer of state changes.
package state

interface StateObserver {
    fun onStateChanged(currentState: State, changed: Boolean)
}
