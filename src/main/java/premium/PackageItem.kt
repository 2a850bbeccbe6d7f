package premium

import com.revenuecat.purchases.Package

/** One package of an offering as the premium screen lists it; [owned] when its entitlement is active. */
data class PackageItem(val availablePackage: Package?, val title: String, val price: String, val owned: Boolean) {
    companion object {
        @JvmStatic
        fun create(pkg: Package, activeEntitlements: Set<String>) =
            PackageItem(pkg, pkg.title, pkg.price, pkg.identifier in activeEntitlements)
    }
}
