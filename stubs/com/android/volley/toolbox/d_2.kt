// Stands in for Volley's body stream of a URL connection: reads the body (or the error body) and disconnects on close.
package com.android.volley.toolbox

import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

class d_2(private val connection: HttpURLConnection) : FilterInputStream(open(connection)) {
    override fun close() {
        super.close()
        connection.disconnect()
    }

    private companion object {
        fun open(connection: HttpURLConnection): InputStream = try {
            connection.inputStream
        } catch (e: IOException) {
            connection.errorStream ?: throw e
        }
    }
}
