package billing

/** Whether the user has premium, as the store last told. */
class PurchaseManager {
    var isPremium = false

    companion object {
        /** Premium granted without a purchase; none here. */
        @JvmStatic
        fun hasPremiumOverride(): Boolean = false
    }
}
