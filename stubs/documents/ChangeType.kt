// Stands in for Firestore's DocumentViewChange.Type.
package documents

enum class ChangeType { REMOVED, ADDED, MODIFIED, METADATA }
