// Stands in for Volley's Request: the method (-1 deprecated GET-or-POST, 0 GET ... 7 PATCH), address, headers, body and timeout of a call.
package com.android.volley

abstract class Request<T>(val method: Int, val url: String) {
    open val headers: Map<String, String?> get() = emptyMap()
    open val timeoutMs: Int get() = 2500
    open val postBody: ByteArray? get() = null
    open val body: ByteArray? get() = null
    open val bodyContentType: String get() = "application/x-www-form-urlencoded; charset=UTF-8"
}
