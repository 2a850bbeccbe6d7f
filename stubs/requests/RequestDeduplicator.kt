// Stands in for firebase-messaging's RequestDeduplicator: the pending requests by key.
package requests

import mapping.LookupMap

class RequestDeduplicator {
    val pendingRequests: Any = LookupMap()
}
