// Stands in for WorkManager multiprocess's RemoteDispatcher: one call on the remote service.
package service

import android.os.IInterface

interface RemoteCall {
    fun dispatchPurchases(binder: IInterface, callback: ResultCallback)
}
