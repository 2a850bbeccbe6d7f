// Stands in for AndroidX Preference (preference AAR): a setting with its context and title.
package androidx.preference

import android.content.Context

open class Preference(val context: Context) {
    var title: CharSequence? = null
}
