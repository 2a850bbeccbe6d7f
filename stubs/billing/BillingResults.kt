// Stands in for the Play Billing library's fixed results.
package billing

object BillingResults {
    @JvmField
    val OK: BillingResult = BillingResult(0, "")

    @JvmField
    val INTERNAL_ERROR: BillingResult = BillingResult(6, "An internal error occurred.")

    @JvmField
    val TIMEOUT: BillingResult = BillingResult(-3, "Timeout communicating with service.")
}
