// Stands in for androidx.collection's ArrayMap used by firebase-messaging.
package mapping

class LookupMap : HashMap<Any?, Any?>()
