/*
 * Parses a UTF-8 JSON stream into the given class with one shared Gson; the stream is not closed
 * here.
 */
package json

import com.google.gson.Gson
import java.io.InputStream
import java.io.InputStreamReader

/** Reads JSON into model classes. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun fromJson(stream: InputStream, type: Class<*>): Any? = gson.fromJson(InputStreamReader(stream, Charsets.UTF_8), type)
}
