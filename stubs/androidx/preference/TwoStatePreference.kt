// Stands in for AndroidX Preference's TwoStatePreference: d0 = setChecked.
package androidx.preference

import android.content.Context

open class TwoStatePreference(context: Context) : Preference(context) {
    var isChecked = false

    fun d0(checked: Boolean) {
        isChecked = checked
    }
}
