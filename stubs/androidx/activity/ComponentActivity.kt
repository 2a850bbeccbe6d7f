// Stands in for androidx.activity's ComponentActivity (an AAR), on the platform Activity: its menu host part.
package androidx.activity

import android.app.Activity

open class ComponentActivity : Activity() {
    fun invalidateMenu() {
        invalidateOptionsMenu()
    }
}
