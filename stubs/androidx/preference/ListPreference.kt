// Stands in for AndroidX Preference's ListPreference: l0 = its value.
package androidx.preference

import android.content.Context

open class ListPreference(context: Context) : Preference(context) {
    var l0: String? = null
}
