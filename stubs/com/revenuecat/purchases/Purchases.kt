// Stands in for RevenueCat's Purchases SDK (an AAR) with its listener and coroutine forms. No store is reached:
// the customer has no active entitlement, there are no offerings, and every purchase is refused. Only a test sets
// entitlements or offerings on it.
package com.revenuecat.purchases

import android.app.Activity
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class Purchases private constructor() {
    internal var activeEntitlements: Set<String> = emptySet()
    internal var offerings = Offerings(null, emptyMap())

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
