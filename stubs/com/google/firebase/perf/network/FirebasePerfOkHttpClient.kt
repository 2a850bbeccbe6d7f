// Stands in for Firebase Performance's FirebasePerfOkHttpClient: no monitoring here, the call is enqueued as it is.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) {
        call.enqueue(callback)
    }
}
