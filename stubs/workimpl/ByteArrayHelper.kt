// Stands in for the standard library's copyOfRange on byte arrays.
package workimpl

object ByteArrayHelper {
    @JvmStatic
    fun copyRange(fromIndex: Int, toIndex: Int, source: ByteArray): ByteArray = source.copyOfRange(fromIndex, toIndex)
}
