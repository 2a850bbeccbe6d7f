// Stands in for the Play Billing library's client: logs a failed call.
package app.billing

import android.util.Log
import billing.BillingResult

open class BillingClientCore {
    fun logFailure(reason: Int, operation: Int, result: BillingResult) {
        Log.w("BillingClient", "Billing call $operation failed ($reason): ${result.responseCode} ${result.debugMessage}")
    }
}
