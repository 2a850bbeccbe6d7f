// Stands in for androidx.core's MenuHostHelper: the menu providers and the item click handed to them.
package androidx.core.view

import android.view.MenuItem
import androidx.fragment.app.c0_2

class MenuHostHelper {
    @JvmField
    val providers = ArrayList<c0_2>()

    fun dispatchMenuItemSelected(item: MenuItem): Boolean = providers.any { it.a.dispatchOptionsItemSelected(item) }
}
