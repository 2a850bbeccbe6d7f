// Stands in for a library's DataStore built on a context and a coroutine context.
package datastore

import android.content.Context
import kotlin.coroutines.CoroutineContext

class AppDataStore(val context: Context, val coroutineContext: CoroutineContext)
