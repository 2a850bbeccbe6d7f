// Stands in for RevenueCat's purchase-history listener (a Play Billing PurchaseHistoryResponseListener).
package com.revenuecat.purchases.google.usecase

import billing.BillingResult

fun interface d_2 {
    fun a(result: BillingResult, records: List<Any?>?)
}
