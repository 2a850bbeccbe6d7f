package app.util

import java.net.NetworkInterface

object NetworkUtils {
    /** Whether a network other than loopback is up. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any { it.isUp && !it.isLoopback }
}
