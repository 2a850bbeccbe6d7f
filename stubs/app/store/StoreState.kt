// Stands in for androidx.datastore's State and its kinds: not yet read, read, failed to read, closed.
package app.store

sealed class StoreState

object StoreInitial : StoreState()

class StoreData(val payload: Any?) : StoreState()

class StoreFailure(val cause: Throwable) : StoreState()

class StoreUnknown(val finalException: Throwable) : StoreState()
