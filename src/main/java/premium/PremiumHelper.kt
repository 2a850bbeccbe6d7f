package premium

import app.entitlements.EntitlementStore

/** Whether the premium features are unlocked: by the premium or the pro entitlement. */
object PremiumHelper {
    @JvmStatic
    fun getInstance(): PremiumHelper = this

    val isPremium: Boolean
        get() = EntitlementStore.premium || EntitlementStore.pro
}
