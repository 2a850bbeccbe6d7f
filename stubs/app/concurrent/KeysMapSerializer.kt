// Stands in for Crashlytics' UserMetadata.SerializeableKeysMap: the keys, marked when changed, and their store.
package app.concurrent

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class KeysMapSerializer(val metadata: Metadata, val isInternal: Boolean) {
    val queuedSerializer = AtomicReference<Any?>()
    val keysMap = AtomicMarkableReference(Keys(), false)

    class Keys {
        val values = HashMap<String, Any?>()

        fun snapshot(): Map<String, Any?> = HashMap(values)
    }

    class Metadata(val store: Any, val sessionId: Any?)
}
