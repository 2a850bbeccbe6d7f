// Stands in for Volley's HttpResponse: status, headers, length and body stream of an answer.
package com.android.volley.toolbox

import com.android.volley.Header
import java.io.InputStream

class HttpResponse(val statusCode: Int, val headers: List<Header>, val contentLength: Int, val content: InputStream?)
