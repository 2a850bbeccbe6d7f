// Stands in for WorkManager multiprocess's RemoteDispatcher: one call on a remote service.
package remote

import android.os.IInterface
import android.os.RemoteException

interface RemoteDispatcher {
    @Throws(RemoteException::class)
    fun execute(iInterface: IInterface, callback: RemoteCallback)
}
