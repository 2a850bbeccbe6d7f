// Stands in for Firestore's FirebaseFirestore under its short field names: the client provider function (a), the context
// (b), the database id (c), the persistence key (d), the auth and app-check providers (e, f), the settings (h), the lock
// (i) and the metadata provider (j).
package com.google.firebase.firestore

import android.content.Context
import java.util.function.Function

class FirebaseFirestore(
    @JvmField val a: Function<Settings, Any?>,
    @JvmField val b: Context,
    @JvmField val c: Any?,
    @JvmField val d: String,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val h: Settings,
    @JvmField val j: Any?
) {
    @JvmField val i = Any()

    class Settings(val host: String, val sslEnabled: Boolean)
}
