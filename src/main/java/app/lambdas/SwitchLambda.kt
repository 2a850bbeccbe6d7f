package app.lambdas

import app.reflect.ElementMetadata

/**
 * Computes a value from its receiver; kind 13 is the hash of a descriptor.
 */
class SwitchLambda(private val receiver: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 13: the name, then the elements' names and kinds, as the descriptor's equals compares them.
        val descriptor = receiver as ElementMetadata
        var result = descriptor.serialName.hashCode()
        var namesHash = 1
        var kindHash = 1
        for (i in 0 until descriptor.count) {
            val element = descriptor.elementAt(i)
            namesHash = 31 * namesHash + element.serialName.hashCode()
            kindHash = 31 * kindHash + element.kind.hashCode()
        }
        result = 31 * result + namesHash
        result = 31 * result + kindHash
        return result
    }
}
