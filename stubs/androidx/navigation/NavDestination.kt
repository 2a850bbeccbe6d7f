// Stands in for androidx.navigation's NavDestination (navigation-common AAR): a destination's id and the graph
// holding it.
package androidx.navigation

open class NavDestination(val id: Int) {
    var parent: NavGraph? = null
}
