// Stands in for Okio's ByteString: immutable bytes, with the text they were made from when known.
package app.util3

class ByteString(val data: ByteArray) {
    var utf8: String? = null

    override fun equals(other: Any?): Boolean = other is ByteString && other.data.contentEquals(data)

    override fun hashCode(): Int = data.contentHashCode()
}
