// Stand-in for the outside services the app calls (WeatherUnlocked's weather, the weatherapi location search,
// AccuWeather, the image database's service, RainViewer's
// radar frames): a small local HTTP server that answers each request from a JSON file in
// a folder the user names. The request's path, less a ".json" ending, and its location query (the q parameter, where there is one) pick the
// file: /api/current/53.5,10.0 answers <folder>/api/current/53.5,10.0.json and /search.json?q=53.5,10.0 answers
// <folder>/search/53.5,10.0.json. A request with no file, such as one for a location the folder doesn't know, answers
// 404. A file named as the path is, such as an image, answers as it is. While it runs, the app's address settings
// (system properties) point at it.
package server

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class WeatherServer(private val folder: File) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery?.split("&")?.map { it.split("=", limit = 2) }
                ?.firstOrNull { it[0] == "q" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }
            val path = exchange.requestURI.path.removeSuffix(".json") + (query?.let { "/$it" } ?: "")
            val file = File(folder, exchange.requestURI.path).takeIf { query == null && it.isFile } ?: File(folder, "$path.json")
            val body = if (file.isFile) file.readBytes() else null
            if (file.name.endsWith(".json")) exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        start()
    }

    val url: String = "http://localhost:${server.address.port}"

    init {
        for (setting in SETTINGS) System.setProperty(setting, url)
    }

    override fun close() {
        server.stop(0)
        for (setting in SETTINGS) System.clearProperty(setting)
    }

    companion object {
        val SETTINGS = listOf("wunlocked.url", "weatherapi.url", "accuweather.url", "images.url", "rainviewer.url")
    }
}
