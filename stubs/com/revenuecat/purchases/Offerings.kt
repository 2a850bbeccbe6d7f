// Stands in for RevenueCat's Offerings, Offering, Package and StoreTransaction (an AAR): what can be bought.
package com.revenuecat.purchases

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]
}

class Offering(val identifier: String, val availablePackages: List<Package>)

class Package(val identifier: String, val title: String, val price: String)

class StoreTransaction(val productIds: List<String>)
