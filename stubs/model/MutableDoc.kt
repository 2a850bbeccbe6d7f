// Stands in for Firestore's MutableDocument: its key, version and state.
package model

class MutableDoc(val key: DocKey, var version: SnapshotVersion, var state: Int)
