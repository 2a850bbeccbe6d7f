// Stands in for androidx.navigation's NavController (navigation-runtime AAR): keeps the back stack of the actions
// navigated to, each with its arguments, shows each action's or destination's screen in the host's container, and
// tells its listeners of each destination shown, on back too. Navigating to the start destination pops to it.
package androidx.navigation

import android.os.Bundle

class NavController {
    val backStack: MutableList<Pair<Int, Bundle>> = ArrayList()
    val onDestinationChangedListeners: MutableList<OnDestinationChangedListener> = ArrayList()

    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: NavController, destination: NavDestination)
    }

    fun navigate(directions: NavDirections) = navigate(directions.actionId, directions.arguments)

    @Suppress("DEPRECATION")
    fun navigate(id: Int, arguments: Bundle = Bundle()) {
        if (id == startDestination) {
            host?.popBackStack(null, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return
        }
        backStack.add(id to arguments)
        val destination = destinations[id] ?: return
        val fragment = destination().apply { this.arguments = arguments }
        host?.beginTransaction()?.replace(containerId, fragment)?.addToBackStack(null)?.commit()
        changed(id)
    }

    private fun changed(id: Int) {
        for (listener in ArrayList(onDestinationChangedListeners)) listener.onDestinationChanged(this, NavDestination(id))
    }

    // The graph's actions and destinations, each with the screen it shows in the host's container.
    @Suppress("DEPRECATION")
    var host: android.app.FragmentManager? = null
        set(value) {
            field = value
            // Back pops the screens shown: the destination below is shown again.
            value?.addOnBackStackChangedListener {
                if (value.backStackEntryCount < backStack.size) {
                    while (backStack.size > value.backStackEntryCount) backStack.removeAt(backStack.size - 1)
                    changed(backStack.lastOrNull()?.first ?: startDestination)
                }
            }
        }
    var containerId = 0
    var startDestination = 0
    @Suppress("DEPRECATION")
    val destinations: MutableMap<Int, () -> android.app.Fragment> = HashMap()
}
