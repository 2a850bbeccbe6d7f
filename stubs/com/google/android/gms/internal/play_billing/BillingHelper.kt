// Stands in for the Play Billing library's bundle helper: reads the response code and message of a bundle.
package com.google.android.gms.internal.play_billing

import android.os.Bundle
import android.util.Log

object BillingHelper {
    @JvmStatic
    fun logWarn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun getResponseCodeFromBundle(bundle: Bundle, tag: String): Int {
        val code = bundle.get("RESPONSE_CODE") ?: return 0
        return if (code is Int) code else if (code is Long) code.toInt() else 6
    }

    @JvmStatic
    fun getDebugMessageFromBundle(bundle: Bundle, tag: String): String =
        bundle.get("DEBUG_MESSAGE")?.toString() ?: ""
}
