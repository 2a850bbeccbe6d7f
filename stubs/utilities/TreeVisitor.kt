// Stands in for the Realtime Database's ImmutableTree.TreeVisitor: folds a value over each path.
package utilities

import core.Path

interface TreeVisitor {
    fun reduce(path: Path, value: Any?, accumulator: Any?): Any?
}
