// Stands in for a library pool's factory of byte buffers.
package app.util3

class ElementFactory {
    fun create(size: Int): ByteArray = ByteArray(size)
}
