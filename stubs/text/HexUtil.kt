// Stands in for Glide's Util hex buffers for SHA-256 digests.
package text

object HexUtil {
    @JvmField
    val BUFFER = CharArray(64)

    @JvmField
    val HEX_DIGITS = "0123456789abcdef".toCharArray()
}
