/*
 * Serves a fixed current reading and a two-day forecast over a local HttpServer and records each
 * requested path in asked, in request order. Any other path gets a 404 with no body. The property
 * is set in init and cleared in close, after the server is stopped, so it belongs in a use block.
 */
package app.weather.repo

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A local stand-in for the WeatherUnlocked service that knows one place, 53.5,10.0; the setting wunlocked.url points at it. */
class WeatherUnlockedServer : AutoCloseable {
    val asked = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            asked += exchange.requestURI.path
            val body = when (exchange.requestURI.path) {
                "/api/current/53.5,10.0" -> CURRENT
                "/api/forecast/53.5,10.0" -> """{"days":[${day("21/06/2024", 77)},${day("22/06/2024", 70)}]}"""
                else -> null
            }?.toByteArray()
            // The length -1 tells HttpServer no body follows, which suits the 404; a 200 sends the
            // exact byte count.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        start()
    }

    /**
     * Runs after the server field's initializer, so server.address already holds the port the
     * system assigned.
     */
    init {
        System.setProperty("wunlocked.url", "http://localhost:${server.address.port}")
    }

    override fun close() {
        server.stop(0)
        System.clearProperty("wunlocked.url")
    }

    private companion object {
        const val CURRENT = """{"lat":53.5,"lon":10.0,"tempF":50,"tempC":10,"wxDesc":"Overcast","wxCode":3,"winddirDeg":90,""" +
            """"windspdMph":20,"windspdKmh":32,"windspdMs":9,"feelslikeF":44,"feelslikeC":6.5,"humidPct":70,"slpMb":1012,"slpIn":29.88}"""

        fun hour(date: String, time: Int, code: Int, desc: String) = """{"date":"$date","time":$time,"tempF":68,"tempC":20,""" +
            """"wxDesc":"$desc","wxCode":$code,"winddirDeg":180,"windspdMph":5,"windspdKmh":8,"humidPct":60,"cloudtotPct":20,""" +
            """"slpMb":1015,"slpIn":29.97,"probPrecipPct":"30","snowMm":0}"""

        /**
         * Each day has three timeframes, at 0, 600 and 1200, coded Cloudy, Clear skies and
         * Moderate rain; between days only the date and tempMaxF differ.
         */
        fun day(date: String, highF: Int) = """{"date":"$date","tempMaxF":$highF,"tempMaxC":25,"tempMinF":59,"tempMinC":15,""" +
            """"humidMaxPct":80,"humidMinPct":40,"slpMaxMb":1020,"slpMinMb":1010,"slpMaxIn":30.1,"slpMinIn":29.8,""" +
            """"windspdMaxMph":10,"windspdMaxKmh":16,"probPrecipPct":30,"snowTotalMm":0,"timeframes":[""" +
            """${hour(date, 0, 2, "Cloudy")},${hour(date, 600, 0, "Clear skies")},${hour(date, 1200, 63, "Moderate rain")}]}"""
    }
}
