package network

import okhttp3.Response
import java.io.IOException

/** Rejects the responses of a weather provider that did not succeed. */
object ResponseValidator {
    @JvmStatic
    fun validate(provider: String, response: Response, retryAfterMillis: Long) {
        if (!response.isSuccessful) throw IOException("$provider: HTTP ${response.code}")
    }
}
