/*
 * Keeps a navigation menu's checked item in step with the current destination. The view is held
 * weakly, so the listener never keeps it alive. Once the view has been collected, the next
 * callback unregisters the listener from `navController`.
 */
package app.navigation.menu

import android.support.v4.media.session.a_2
import app.navbar.NavigationMenuView
import app.navigation.NavController
import app.navigation.NavDestination
import app.navigation.NavGraph
import app.navigation.OnDestinationChangedListener
import java.lang.ref.WeakReference

class MenuNavigationListener(private val viewReference: WeakReference<NavigationMenuView>, private val navController: NavController) :
    OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        val view = viewReference.get()
        // The view has been collected, so the listener removes itself from the stored controller,
        // not from the `controller` argument, and then stops.
        if (view == null) {
            navController.onDestinationChangedListeners.remove(this)
            return
        }


        // Graph destinations are skipped, so no item changes when a nested graph itself is
        // reported.
        if (destination !is NavGraph) {
            val menu = view.menu
            val size = menu.size()
            for (i in 0 until size) {
                val item = menu.getItem(i)
                // Items for which `a_2.N` returns true are checked. Items that do not match are
                // not unchecked here.
                if (a_2.N(item.itemId, destination)) {
                    item.isChecked = true
                }
            }
        }

    }
}
