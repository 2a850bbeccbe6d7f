// Stands in for WorkManager multiprocess's IWorkManagerImplCallback.
package remote

import android.os.IInterface

interface RemoteCallback : IInterface
