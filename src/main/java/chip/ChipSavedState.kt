/*
 * Keeps a chip preference's string value across saved state. The parcel constructor reads the
 * value right after the base state, matching the order in which writeToParcel writes it, so the
 * two must change together.
 */
package chip

import androidx.preference.Preference

import android.os.Parcel
import android.view.AbsSavedState

class ChipSavedState : Preference.BaseSavedState {
    companion object {
        @JvmField
        val CREATOR = ChipSavedStateCreator()
    }

    @JvmField
    var value: String? = null

    constructor(source: Parcel) : super(source, 0) {
        value = source.readString()
    }

    constructor() : super(AbsSavedState.EMPTY_STATE)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(value)
    }
}
