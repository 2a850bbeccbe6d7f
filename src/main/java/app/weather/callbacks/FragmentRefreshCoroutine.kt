/*
 * Suspending entry point that only runs the home fragment's refresh.
 */
package app.weather.callbacks

suspend fun FragmentRefreshCoroutine(self: HomeFragment) {
	self.refresh()
}
