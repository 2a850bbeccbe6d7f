/*
 * Lets the Parcelable machinery rebuild ChipSavedState from a parcel and allocate arrays whose
 * slots start null.
 */
package chip

import android.os.Parcel
import android.os.Parcelable

class ChipSavedStateCreator : Parcelable.Creator<ChipSavedState?> {
    override fun createFromParcel(`in`: Parcel): ChipSavedState? {
        return ChipSavedState(`in`)
    }

    override fun newArray(size: Int): Array<ChipSavedState?> {
        return arrayOfNulls(size)
    }
}
