// Stands in for RevenueCat's CustomerInfo, EntitlementInfos and EntitlementInfo (an AAR): what the customer owns.
package com.revenuecat.purchases

class CustomerInfo(val entitlements: EntitlementInfos)

class EntitlementInfos(val active: Map<String, EntitlementInfo>)

class EntitlementInfo(val identifier: String)
