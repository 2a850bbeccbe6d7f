// Stands in for WorkManager multiprocess's IListenableWorkerImpl.Stub.Proxy: the remote binder.
package remote

import android.os.IBinder

class WorkerServiceProxy(val remote: IBinder) : WorkerService {
    override fun asBinder(): IBinder = remote
}
