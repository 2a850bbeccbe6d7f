/*
 * Gives the Jetpack Navigation graph type a name in this package.
 */
package app.navigation

typealias NavGraph = androidx.navigation.NavGraph
