package app.widget

import G9.V_2
import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.refreshWidgetIds(context: Context, widgetIds: String) {
    val appWidgetManager = AppWidgetManager.getInstance(context)

    val ids = WidgetIdParser.parse(widgetIds)

    // Each parsed id gets its own job on V_2.a; awaitAll suspends until all finish and rethrows
    // the first failure.
    ids.map {
        async(context = V_2.a) {
            refreshWidget(appWidgetId = it, appWidgetManager = appWidgetManager, context = context)
        }
    }.awaitAll()
}
