// Stands in for Firestore's LruGarbageCollector.Results.
package localstore

class CollectionResult
