package app.util3

import android.content.Context

/**
 * The app's first location setup when its alarms start. The location setup itself (location
 * provider, saved locations) is not among the files built here, so nothing is done yet.
 */
suspend fun initializeAppLocation(context: Context, startEnabled: Boolean) {
}
