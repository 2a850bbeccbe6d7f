// Stands in for tubesock's WebSocketWriter: writes frames, told its listener.
package framing

import java.nio.charset.Charset

interface FrameWriter {
    var listener: Any?

    fun writeFrame(opcode: Byte, data: ByteArray)

    companion object {
        @JvmField
        val CHARSET: Charset = Charsets.UTF_8
    }
}
