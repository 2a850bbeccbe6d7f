package app.widget

import kotlinx.coroutines.Dispatchers
import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.refreshWidgetIds(context: Context, widgetIds: String) {
    val appWidgetManager = AppWidgetManager.getInstance(context)

    val ids = WidgetIdParser.parse(widgetIds)

    // Each parsed id gets its own job on Dispatchers.Default; awaitAll suspends until all finish and rethrows
    // the first failure.
    ids.map {
        async(context = Dispatchers.Default) {
            refreshWidget(appWidgetId = it, appWidgetManager = appWidgetManager, context = context)
        }
    }.awaitAll()
}
