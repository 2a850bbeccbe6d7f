// Stands in for Firestore's SQLiteLruReferenceDelegate: its persistence.
package persistence

class LruDelegate(val persistence: Any)
