/*
 * Starts the setup flow when settings report setup is not done and the calling scope is still
 * active. A snackbar prompt runs in its own coroutine on the fragment's lifecycle scope, and the
 * setup activity launches with the widget-configure action and this fragment's widget id.
 */
package app.weather.callbacks

import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.setup.SetupActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import settings.AppSettings
import snackbar.ShowSnackbarCoroutine

suspend fun CoroutineScope.SetupLaunchCoroutine(self: HomeFragment) {
	if (!AppSettings.instance().isSetupDone() && isActive) {
		self.lifecycleScope.launch { ShowSnackbarCoroutine(self, R.string.prompt_setup_app) }
		self.setupLauncher.launch(Intent(self.requireContext(), SetupActivity::class.java).apply {
			action = AppWidgetManager.ACTION_APPWIDGET_CONFIGURE
			putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, self.getAppWidgetId())
		}, null)
	}
}
