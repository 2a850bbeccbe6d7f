/*
 * Gives the Material navigation bar view a name in this package.
 */
package app.navbar

typealias NavigationMenuView = com.google.android.material.navigation.NavigationBarView
