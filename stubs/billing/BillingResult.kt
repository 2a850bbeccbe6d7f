// Stands in for the Play Billing library's BillingResult: a response code and a debug message.
package billing

class BillingResult(val responseCode: Int, val debugMessage: String) {
    class Builder {
        var responseCode: Int = 0
        var debugMessage: String = ""

        fun build(): BillingResult = BillingResult(responseCode, debugMessage)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
