// Stands in for Crashlytics' MetaDataStore: writes the custom keys of a session.
package app.storage

fun interface MetadataStore {
    fun writeKeyData(sessionId: String?, keys: Map<String, Any?>?, isInternal: Boolean)
}
