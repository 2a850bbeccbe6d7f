// Stands in for the Realtime Database's tree of values by path.
package utilities

import core.Path

interface ValueTree {
    fun valueAt(path: Path): Any?
}
