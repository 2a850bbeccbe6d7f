// Stands in for RevenueCat's query-purchases listener (a Play Billing PurchasesResponseListener).
package com.revenuecat.purchases.google.usecase

import billing.BillingResult

fun interface c_2 {
    fun b(result: BillingResult, purchases: List<Any?>)
}
