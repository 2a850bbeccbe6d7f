// Stands in for WorkManager multiprocess's IListenableWorkerImpl.
package remote

import android.os.IInterface

interface WorkerService : IInterface {
    companion object {
        const val DESCRIPTOR = "androidx.work.multiprocess.IListenableWorkerImpl"
    }
}
