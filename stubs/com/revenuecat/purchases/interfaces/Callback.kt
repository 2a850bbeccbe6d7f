// Stands in for RevenueCat's Callback: told a value once it is known.
package com.revenuecat.purchases.interfaces

fun interface Callback<T> {
    fun onReceived(value: T)
}
