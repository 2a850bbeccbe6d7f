/*
 * Gives the Jetpack Navigation controller a name in this package.
 */
package app.navigation

typealias NavController = androidx.navigation.NavController
