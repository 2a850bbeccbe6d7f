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
    }
}
