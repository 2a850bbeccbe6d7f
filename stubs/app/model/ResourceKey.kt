// Stand-in for Firestore's DocumentKey (firebase-firestore AAR): a document's path.
package app.model

data class ResourceKey(val path: String)
