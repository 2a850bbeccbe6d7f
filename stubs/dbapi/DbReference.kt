// Stands in for the Realtime Database's DatabaseReference: a path in a repo and the listeners on it.
package dbapi

import core.Path

class DbReference(val repo: Any?, val path: Path) {
    val listeners = ArrayList<ValueListener>()

    fun removeListener(listener: ValueListener) {
        listeners.remove(listener)
    }
}
