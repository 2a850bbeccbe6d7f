// Stands in for appcompat's Toolbar.OnMenuItemClickListener.
package widget

import android.view.MenuItem

interface MenuItemClickListener {
    fun onMenuItemClick(menu: MenuItem): Boolean
}
