package app.weather.callbacks

import kotlinx.coroutines.CoroutineScope

/** The setup screen's first layout: the app's setup if it isn't done, then the widget preview. */
suspend fun CoroutineScope.HomeLayoutCoroutine(self: HomeFragment) {
	SetupLaunchCoroutine(self)
	RemoteViewsUpdater(self).update()
}
