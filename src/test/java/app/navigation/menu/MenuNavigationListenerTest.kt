/*
 * Checks that MenuNavigationListener checks the bottom bar item that matches the new destination,
 * matching a destination through its parent graph's id. It also checks that, once the weakly held
 * bar is gone, the listener removes itself from the controller's listeners.
 */
package app.navigation.menu

import app.navigation.NavController
import app.navigation.NavDestination
import app.navigation.NavGraph
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class MenuNavigationListenerTest {
    @Test
    fun theMenuItemOfTheNewDestinationIsChecked() {
        val bar = BottomNavigationView(RuntimeEnvironment.getApplication())
        // Item ids 1 and 2 equal the graph ids used below, which is how destinations are matched
        // to items.
        bar.menu.add(0, 1, 0, "Weather")
        bar.menu.add(0, 2, 0, "Locations")
        val controller = NavController()
        val listener = MenuNavigationListener(WeakReference(bar), controller)
        controller.onDestinationChangedListeners.add(listener)

        // A destination inside the locations graph checks the locations item.
        val locations = NavGraph(2)
        val details = NavDestination(20).apply { parent = locations }
        // Details has id 20, which no item has, but its parent graph has id 2, so item 2 is
        // checked.
        listener.onDestinationChanged(controller, details)
        assertTrue(bar.menu.findItem(2).isChecked)
        assertFalse(bar.menu.findItem(1).isChecked)

        // A graph itself checks nothing, and neither does a destination no item stands for.
        listener.onDestinationChanged(controller, NavGraph(1))
        listener.onDestinationChanged(controller, NavDestination(99))
        // Item 1 stays unchecked even though the graph passed above has id 1.
        assertFalse(bar.menu.findItem(1).isChecked)

        // Once the menu view is gone, the listener removes itself.
        MenuNavigationListener(WeakReference(null), controller).also { controller.onDestinationChangedListeners.add(it) }
            .onDestinationChanged(controller, details)
        // Only the first listener remains, because the one with an empty reference removed itself
        // during the call.
        assertEquals(listOf(listener), controller.onDestinationChangedListeners)
    }
}
