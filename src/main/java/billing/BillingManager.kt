package billing

/** The app's purchases, made through the RevenueCat SDK. */
object BillingManager {
    @JvmStatic
    fun getInstance(): BillingManager = this

    /** Whether the app offers purchases: it does, through the SDK. */
    fun isEnabled(): Boolean = true
}
