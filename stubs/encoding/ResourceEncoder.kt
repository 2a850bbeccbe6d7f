// Stands in for Glide's ResourceEncoder: its strategy and the encoding of a resource to a file.
package encoding

import java.io.File

interface ResourceEncoder {
    fun getEncodeStrategy(options: EncodeOptions): Int

    fun encode(data: Any, cacheFile: File, options: EncodeOptions): Boolean
}
