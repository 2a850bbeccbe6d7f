// Stands in for the Realtime Database's RequestResultCallback: told a write's status.
package database

interface RequestResultCallback {
    fun onRequestResult(error: String?, message: String?)
}
