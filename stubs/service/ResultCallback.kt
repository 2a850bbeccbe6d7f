// Stands in for WorkManager multiprocess's IWorkManagerImplCallback: told the outcome of a remote call.
package service

interface ResultCallback {
    fun onSuccess(response: ByteArray)

    fun onFailure(error: String)
}
