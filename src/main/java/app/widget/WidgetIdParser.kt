package app.widget

object WidgetIdParser {
    /** The widget ids in a comma-separated list; entries that are not numbers are left out. */
    fun parse(widgetIds: String): List<Int> = widgetIds.split(',').mapNotNull { it.trim().toIntOrNull() }
}
