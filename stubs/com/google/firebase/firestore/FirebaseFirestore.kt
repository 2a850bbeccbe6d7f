// Stands in for Firestore's FirebaseFirestore: the component provider factory, the context, the database id, the
// persistence key, the auth and app-check providers, the settings, the lock and the metadata provider.
package com.google.firebase.firestore

import android.content.Context
import java.util.function.Function

class FirebaseFirestore(
    @JvmField val componentProviderFactory: Function<Settings, Any?>,
    @JvmField val context: Context,
    @JvmField val databaseId: Any?,
    @JvmField val persistenceKey: String,
    @JvmField val authProvider: Any?,
    @JvmField val appCheckProvider: Any?,
    @JvmField val settings: Settings,
    @JvmField val metadataProvider: Any?
) {
    @JvmField val lock = Any()

    class Settings(val host: String, val sslEnabled: Boolean)
}
