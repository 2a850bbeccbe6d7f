// Stands in for androidx.navigation's NavGraph (navigation-common AAR): a destination that holds destinations.
package androidx.navigation

class NavGraph(id: Int) : NavDestination(id)
