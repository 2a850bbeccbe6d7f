// Stands in for Firestore's DocumentKey: the path of a document.
package model

data class DocKey(val path: String)
