// Stands in for Firestore's DatabaseInfo: the database, its persistence key, host and whether it uses SSL.
package metadata

class InfoRecord(val kind: Int, val databaseId: Any?, val persistenceKey: String, val host: String, val sslEnabled: Boolean)
