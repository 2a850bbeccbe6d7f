package app.entitlements

/** The entitlements the user has bought, as the last customer info told. */
object EntitlementStore {
    @Volatile
    var pro = false
        internal set

    @Volatile
    var premium = false
        internal set

    @JvmStatic
    fun getInstance(): EntitlementStore = this
}
