package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/** Asks the provider of the widget to update it; an id no provider holds is left alone. */
suspend fun refreshWidget(appWidgetId: Int, appWidgetManager: AppWidgetManager, context: Context) {
    val provider = appWidgetManager.getAppWidgetInfo(appWidgetId)?.provider ?: return
    context.sendBroadcast(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
    )
}
