// Stands in for gRPC's Metadata: header names and values, read by index or by key.
package app.rpc

class HeaderMetadata(private val entries: Map<String, Any?>) {
    val size: Int get() = entries.size

    fun keyBytes(index: Int): ByteArray = entries.keys.elementAt(index).toByteArray(Charsets.ISO_8859_1)

    fun get(key: HeaderKey): Any? = entries[key.name]

    companion object {
        @JvmField
        val ASCII_MARSHALLER: Any = Any()
    }
}
