// Stands in for WorkManager multiprocess's IWorkManagerImpl: the remote service that takes marshalled requests.
package service

import android.os.IInterface

interface RemoteService : IInterface {
    fun submit(request: ByteArray, callback: ResultCallback)
}
