package app.widget

import kotlinx.coroutines.Dispatchers
import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.refreshWidgetList(context: Context, widgetIds: List<Int>) {
    val appWidgetManager = AppWidgetManager.getInstance(context)

    // Widgets are set up concurrently on Dispatchers.Default; an empty list returns at once, and a duplicate id
    // is set up twice.
    widgetIds.map {
        async(context = Dispatchers.Default) {
            context.setupWidgetClick(appWidgetId = it, appWidgetManager = appWidgetManager)
        }
    }.awaitAll()
}
