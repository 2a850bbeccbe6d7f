// Stands in for androidx.navigation's NavController (navigation-runtime AAR): keeps the back stack of the actions
// navigated to, each with its arguments, and the listeners told of destination changes.
package androidx.navigation

import android.os.Bundle

class NavController {
    val backStack: MutableList<Pair<Int, Bundle>> = ArrayList()
    val onDestinationChangedListeners: MutableList<OnDestinationChangedListener> = ArrayList()

    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: NavController, destination: NavDestination)
    }

    fun navigate(directions: NavDirections) {
        backStack.add(directions.actionId to directions.arguments)
        val destination = destinations[directions.actionId] ?: return
        val fragment = destination().apply { arguments = directions.arguments }
        host?.beginTransaction()?.replace(containerId, fragment)?.addToBackStack(null)?.commit()
    }

    // The graph's actions, each with the destination it shows in the host's container.
    @Suppress("DEPRECATION")
    var host: android.app.FragmentManager? = null
    var containerId = 0
    @Suppress("DEPRECATION")
    val destinations: MutableMap<Int, () -> android.app.Fragment> = HashMap()
}
