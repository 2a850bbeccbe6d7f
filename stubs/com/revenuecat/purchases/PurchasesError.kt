// Stands in for RevenueCat's PurchasesError and PurchasesException (an AAR).
package com.revenuecat.purchases

class PurchasesError(val message: String, val underlyingErrorMessage: String? = null)

class PurchasesException(val error: PurchasesError) : Exception(error.message)
