// Stands in for WorkManager multiprocess's ParcelableWorkRequests: a list of work requests to send.
package request

import android.os.Parcel
import android.os.Parcelable

class ListRequest(val requests: MutableList<*>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(requests.size)
        for (request in requests) dest.writeString(request.toString())
    }
}
