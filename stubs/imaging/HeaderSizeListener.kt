// Stands in for Glide's header listener: decodes at the requested size when one is given.
package imaging

import android.graphics.ImageDecoder
import keys.DecodeOptions

class HeaderSizeListener(private val width: Int, private val height: Int, private val options: DecodeOptions) :
    ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        if (width > 0 && height > 0) decoder.setTargetSize(width, height)
    }
}
