// Stands in for the Realtime Database snapshot holder that a child visitor fills.
package holders

/** Holds one value that a callback replaces. */
class ValueHolder(private val kind: Int) {
    var value: Any? = null
}
