// Guava's base64 encoding (the real one) under the name the merged gRPC code uses.
package encoding

import com.google.common.io.BaseEncoding

object Encodings {
    @JvmField
    val base64: BaseEncoding = BaseEncoding.base64()
}
