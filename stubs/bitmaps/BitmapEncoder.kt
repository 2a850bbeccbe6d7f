// Stands in for Glide's BitmapEncoder: writes a bitmap to a file.
package bitmaps

import encoding.EncodeOptions
import java.io.File

interface BitmapEncoder {
    fun encode(resource: BitmapResource, file: File, options: EncodeOptions): Boolean
}
