// Stands in for androidx.navigation's NavController (navigation-runtime AAR): keeps the back stack of the actions
// navigated to, each with its arguments.
package androidx.navigation

import android.os.Bundle

class NavController {
    val backStack: MutableList<Pair<Int, Bundle>> = ArrayList()

    fun navigate(directions: NavDirections) {
        backStack.add(directions.actionId to directions.arguments)
    }
}
