/*
 * Setters for the two flags of EntitlementStore; disableAll clears pro and then premium as two
 * separate volatile writes, not one atomic step.
 */
package app.entitlements

/** Switches the entitlements of [EntitlementStore]. */
object EntitlementFlags {
    @JvmStatic
    fun enablePro() {
        EntitlementStore.pro = true
    }

    @JvmStatic
    fun enablePremium() {
        EntitlementStore.premium = true
    }

    @JvmStatic
    fun disablePro() {
        EntitlementStore.pro = false
    }

    @JvmStatic
    fun disablePremium() {
        EntitlementStore.premium = false
    }

    @JvmStatic
    fun disableAll() {
        disablePro()
        disablePremium()
    }
}
