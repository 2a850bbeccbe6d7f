package http

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Request

/** Lets a cached answer to the request serve for the given time, when caching is on. */
object RequestCache {
    @JvmStatic
    fun setCacheControl(builder: Request.Builder, cache: Boolean, maxAge: Int, unit: TimeUnit) {
        if (cache) {
            builder.cacheControl(CacheControl.Builder().maxAge(maxAge, unit).build())
        }
    }
}
