// Stands in for WorkManager multiprocess's ParcelableInterruptRequest: a worker id and the reason it is stopped.
package parcelables

import android.os.Parcel
import android.os.Parcelable

class ParcelableInterruptRequest(val id: String, val stopReason: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(stopReason)
    }
}
