// Stands in for WorkManager multiprocess's IWorkManagerImpl: takes a named marshalled request.
package remote

import android.os.IInterface

interface WorkManagerService : IInterface {
    fun dispatch(name: String, request: ByteArray, callback: RemoteCallback)
}
