// Stands in for WorkManager multiprocess's parcelable wrapper of one request.
package parcels

import android.os.Parcel
import android.os.Parcelable
import work.RemoteRequest

class ParcelableWork(val request: RemoteRequest) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(request.toString())
    }
}
