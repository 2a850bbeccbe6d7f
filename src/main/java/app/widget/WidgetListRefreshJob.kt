package app.widget

import G9.V_2
import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.refreshWidgetList(context: Context, widgetIds: List<Int>) {
    val appWidgetManager = AppWidgetManager.getInstance(context)

    // Widgets are set up concurrently on V_2.a; an empty list returns at once, and a duplicate id
    // is set up twice.
    widgetIds.map {
        async(context = V_2.a) {
            context.setupWidgetClick(appWidgetId = it, appWidgetManager = appWidgetManager)
        }
    }.awaitAll()
}
