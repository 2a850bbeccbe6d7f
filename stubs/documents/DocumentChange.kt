// Stands in for Firestore's DocumentViewChange: a change type and the document it applies to.
package documents

class DocumentChange(val type: ChangeType, val document: Document)
