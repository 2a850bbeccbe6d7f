package util

import android.content.Context
import java.io.InputStream
import okhttp3.Response

object ContextUtils {
    /** The application's context. */
    @JvmStatic
    fun getContext(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    /** The body of the response as a stream. */
    @JvmStatic
    fun bodyStream(response: Response): InputStream = response.body!!.byteStream()
}
