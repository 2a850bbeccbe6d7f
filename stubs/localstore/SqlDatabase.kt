// Stands in for Firestore's SQLitePersistence: queries, the target cache and the remote documents.
package localstore

import sqlite.StatementHandle

interface SqlDatabase {
    val targetCache: TargetCache
    val documents: DocumentCache

    fun query(sql: String): StatementHandle

    interface TargetCache {
        val db: SqlDatabase
        val targetCount: Long

        fun decodeTarget(bytes: ByteArray): Any?

        fun saveMetadata()
    }
}
