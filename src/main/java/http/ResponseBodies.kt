/*
 * Streams a response body; a response without one makes the !! throw NullPointerException.
 */
package http

import okhttp3.Response
import java.io.InputStream

/** Reads HTTP response bodies. */
object ResponseBodies {
    @JvmStatic
    fun getStream(response: Response): InputStream = response.body!!.byteStream()
}
