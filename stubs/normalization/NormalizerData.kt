// Stands in for ICU's Normalizer2Impl: the normalization data loaded from a buffer.
package normalization

import java.nio.ByteBuffer

class NormalizerData {
    var data: ByteBuffer? = null
        private set

    fun load(bytes: ByteBuffer): NormalizerData = also { data = bytes }
}
