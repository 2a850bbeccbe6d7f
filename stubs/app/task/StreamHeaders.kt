// Stands in for Firestore's Datastore: the response headers it logs.
package app.task

object StreamHeaders {
    @JvmField
    val ALLOWED: Set<String> = setOf("date", "x-google-backends", "x-google-netmon-label", "x-google-service")
}
