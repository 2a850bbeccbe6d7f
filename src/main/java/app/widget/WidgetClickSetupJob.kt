/*
 * Builds a widget's root view so that a tap opens the configuration activity for that widget id,
 * then pushes the view to the widget manager.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.widgets.WeatherWidgetConfigActivity

suspend fun Context.setupWidgetClick(appWidgetId: Int, appWidgetManager: AppWidgetManager) {
    val rootView = RemoteViews(packageName, R.layout.appwidget_layout_wip)

    // Open the widget configuration screen
    val launchConfigIntent = Intent(this, WeatherWidgetConfigActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    launchConfigIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    // The widget id serves as the request code, so each widget gets its own PendingIntent.
    // FLAG_UPDATE_CURRENT replaces the extras of an existing intent with the same id.
    val pendingIntent: PendingIntent = PendingIntent.getActivity(
        this,
        appWidgetId,
        launchConfigIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    rootView.setOnClickPendingIntent(
        R.id.widget_layout, pendingIntent
    )

    appWidgetManager.updateAppWidget(appWidgetId, rootView)
}
