/*
 * Fills the five rows of the widget layout from two label lists, row i taking the i-th label of
 * each, and hides every name or line that has no label.
 */
package app.weather.widgets

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.generated.ViewIds
import com.lanrarel.simpleweather.R

/** Builds the views of a locations widget: up to five rows, each a name (primary) over a line (secondary). */
class RemoteViewsFactory(private val context: Context, val widgetType: Int) {
    fun build(appWidgetId: Int, primaryLabels: List<String>, secondaryLabels: List<String>, options: Bundle?): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.appwidget_layout_wip)
        for (i in NAME_IDS.indices) {
            // getOrNull gives null past a list's end, so with two names, rows three to five hide
            // their name.
            views.setLabel(NAME_IDS[i], primaryLabels.getOrNull(i))
            views.setLabel(LINE_IDS[i], secondaryLabels.getOrNull(i))
        }
        return views
    }

    private fun RemoteViews.setLabel(viewId: Int, label: String?) {
        setTextViewText(viewId, label.orEmpty())
        // Only null hides a view; an empty string stays visible as a blank line.
        setViewVisibility(viewId, if (label == null) View.GONE else View.VISIBLE)
    }

    private companion object {
        val NAME_IDS = intArrayOf(ViewIds.location1_name, ViewIds.location2_name, ViewIds.location3_name, ViewIds.location4_name, ViewIds.location5_name)
        val LINE_IDS = intArrayOf(ViewIds.location1, ViewIds.location2, ViewIds.location3, ViewIds.location4, ViewIds.location5)
    }
}
