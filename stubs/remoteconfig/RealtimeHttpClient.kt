// Stands in for Remote Config's ConfigRealtimeHttpClient: the real-time stream's connection, retries and backoff.
package remoteconfig

import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date

/**
 * Stream client contract; helpers disconnect, read error text, and count 408, 429 and 500–504 as
 * retryable.
 */
interface RealtimeHttpClient {
    var retriesRemaining: Int
    val metadata: FetchMetadata
    val clock: Clock

    fun setConnectionRunning(running: Boolean)

    fun createStreamListener(connection: HttpURLConnection): StreamListener

    fun updateBackoff(now: Date)

    fun propagateError(exception: Exception)

    fun retryWhenBackoffEnds()

    fun interface Clock {
        fun currentTimeMillis(): Long
    }

    fun interface StreamListener {
        fun listen()
    }

    companion object {
        @JvmStatic
        fun closeConnection(connection: HttpURLConnection?) {
            connection?.disconnect()
        }

        @JvmStatic
        fun isRetryableError(code: Int): Boolean = code == 408 || code == 429 || code in 500..504

        @JvmStatic
        fun parseErrorMessage(stream: InputStream): String = stream.bufferedReader().use { it.readText() }
    }
}
