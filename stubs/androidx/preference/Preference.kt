// Stands in for AndroidX Preference (preference AAR): a setting with its context, title and the intent it opens.
package androidx.preference

import android.content.Context

open class Preference(val context: Context) {
    var title: CharSequence? = null
    var intent: android.content.Intent? = null
}
