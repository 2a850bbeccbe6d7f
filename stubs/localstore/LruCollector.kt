// Stands in for Firestore's LruGarbageCollector: its params and its delegate.
package localstore

class LruCollector(val params: Params, val delegate: Any) {
    class Params(val minBytesThreshold: Long)
}
