// Stands in for Firestore's FirestoreClient: what it is built from (no server here).
package core

import android.content.Context
import metadata.InfoRecord
import util.AsyncQueue

class FirestoreClient(
    val context: Context,
    val databaseInfo: InfoRecord,
    val authProvider: Any?,
    val appCheckProvider: Any?,
    val asyncQueue: AsyncQueue,
    val metadataProvider: Any?,
    val componentProvider: ComponentProvider
)
