/*
 * Gives the Jetpack Navigation destination type a name in this package.
 */
package app.navigation

typealias NavDestination = androidx.navigation.NavDestination
