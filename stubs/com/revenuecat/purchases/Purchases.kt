// Stands in for RevenueCat's Purchases SDK (an AAR) with its listener and coroutine forms. No store is reached:
// the customer has no active entitlement, the offerings are those listed in offerings.json beside this file, and every
// purchase is refused. Only a test sets entitlements or offerings on it.
package com.revenuecat.purchases

import android.app.Activity
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class Purchases private constructor() {
    internal var activeEntitlements: Set<String> = emptySet()
    internal var offerings = readOfferings()

    internal fun customerInfo() = CustomerInfo(EntitlementInfos(activeEntitlements.associateWith { EntitlementInfo(it) }))

    companion object {
        @JvmStatic
        val sharedInstance = Purchases()
    }
}

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo())
}

fun Purchases.logOutWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    activeEntitlements = emptySet()
    onSuccess(customerInfo())
}

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit
) {
    onError(PurchasesError("The purchase was refused: billing is not available", "no store here"), false)
}

suspend fun Purchases.awaitCustomerInfo(): CustomerInfo = suspendCancellableCoroutine { continuation ->
    getCustomerInfoWith({ continuation.resumeWithException(PurchasesException(it)) }, { continuation.resume(it) })
}

suspend fun Purchases.awaitOfferings(): Offerings = offerings

/** The offerings in offerings.json: each offering's identifier with its packages; none is the current one. */
private fun readOfferings(): Offerings {
    val json = JSONObject(Purchases::class.java.getResource("offerings.json")!!.readText())
    return Offerings(null, json.keys().asSequence().associateWith { identifier ->
        val packages = json.getJSONArray(identifier)
        Offering(identifier, (0 until packages.length()).map { i ->
            packages.getJSONObject(i).run { Package(getString("identifier"), getString("title"), getString("price")) }
        })
    })
}
