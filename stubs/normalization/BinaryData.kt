// Stands in for ICU's ICUBinary: the bytes of a data file found on the class path.
package normalization

import java.nio.ByteBuffer

object BinaryData {
    @JvmStatic
    fun getData(loader: ClassLoader?, resourceName: String?, itemPath: String, required: Boolean): ByteBuffer {
        val stream = (loader ?: BinaryData::class.java.classLoader)!!.getResourceAsStream(resourceName ?: itemPath)
            ?: if (required) throw java.util.MissingResourceException("could not locate data", "", itemPath) else return ByteBuffer.allocate(0)
        return stream.use { ByteBuffer.wrap(it.readBytes()) }
    }
}
