// Stands in for Firestore's ViewSnapshot: the documents of a query at one time.
package core

class ViewSnapshot(val documents: List<Any?>)
