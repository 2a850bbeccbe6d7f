// Stands in for Glide's HardwareConfigState: whether the first frame has been drawn.
package app.bitmaps

import java.util.concurrent.atomic.AtomicBoolean

class HardwareBitmapState private constructor() {
    val firstFrameDrawn = AtomicBoolean(false)

    companion object {
        private val instance = HardwareBitmapState()

        @JvmStatic
        fun getInstance(): HardwareBitmapState = instance
    }
}
