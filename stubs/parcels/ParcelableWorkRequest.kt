// Stands in for WorkManager multiprocess's ParcelableRemoteWorkRequest: a worker class name and its parameters.
package parcels

import android.os.Parcel
import android.os.Parcelable

class ParcelableWorkRequest(val workerClassName: String, val parameters: Any?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(workerClassName)
        dest.writeString(parameters?.toString())
    }
}
